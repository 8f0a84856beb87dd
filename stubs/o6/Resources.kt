// Compose Multiplatform's resources under their obfuscated names (o6; a JetBrains Multiplatform
// artifact, not part of this Android build): f_2 is a drawable resource, "drawable:<name>", and
// n_2.b paints it. Hands on to the Android drawable of that name in res/drawable.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package o6

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

class v_2(val path: String)

class f_2(val id: String, val items: Set<v_2>)

object n_2 {
    @SuppressLint("DiscouragedApi")
    @JvmStatic fun b(resource: f_2, composer: Composer): Painter {
        val painter: @Composable () -> Painter = {
            val context = LocalContext.current
            painterResource(context.resources.getIdentifier(resource.id.substringAfter(':'), "drawable", context.packageName))
        }
        return (painter as (Composer, Int) -> Painter)(composer, 0)
    }
}
