package app.bet

import cafe.adriel.voyager.core.model.ScreenModelStore

// Supplies the shared screen model store for any screen key.
internal class StoreKeyLambda : Function1<String, ScreenModelStore> {
    /**
     * The key is ignored, so every key yields the same store.
     */
    override fun invoke(key: String): ScreenModelStore =
        ScreenModelStore

    companion object {
        val INSTANCE = StoreKeyLambda()
    }
}
