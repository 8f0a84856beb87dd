// Stand-in for the push library's own Koin holder (kmpnotifier, under a renamed name; not served).
package isolation

import org.koin.core.KoinApplication

object LibraryKoinContext {
    var koinApplication: KoinApplication? = null
}
