package platform

import android.content.Context

/**
 * The application context, set first thing by MainActivity so that code outside any screen (the
 * Koin definitions, the contact links) can reach it.
 */
object AppContextHolder {
    var context: Context? = null
}
