// Stand-in for the push library's listener registry and start-up (kmpnotifier, under renamed
// names; not served). LibraryModule is the library's own Koin module, which its start-up resolves.
package library

import boot.BootState
import com.mmk.kmpnotifier.notification.NotifierManager
import config.LibraryConfig
import notifications.NotificationTokenManager
import org.koin.dsl.module

object Library {
    val listeners = mutableListOf<NotifierManager.Listener>()
}

/** Created once at start-up; the push service is ready to hand out tokens from then on. */
class LibraryStartup(val config: LibraryConfig)

val LibraryModule = module {
    single { NotificationTokenManager() }
    single { BootState.Created }
    single { LibraryStartup(get()) }
}
