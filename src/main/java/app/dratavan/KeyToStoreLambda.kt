/*
 * Maps any key to the single ScreenModelStore and ignores the key.
 */
package app.dratavan

import cafe.adriel.voyager.core.model.ScreenModelStore

object KeyToStoreLambda : (String) -> ScreenModelStore {
    override fun invoke(key: String): ScreenModelStore = ScreenModelStore
}
