// Compose UI's AndroidUriHandler under a readable renamed name (view.ActivityLauncher): its
// activity is the context it opens links from (a private field of the served class).
package view

import android.content.Context
import androidx.compose.ui.platform.AndroidUriHandler

typealias ActivityLauncher = AndroidUriHandler

val AndroidUriHandler.activity: Context
    get() = AndroidUriHandler::class.java.getDeclaredField("context").apply { isAccessible = true }.get(this) as Context
