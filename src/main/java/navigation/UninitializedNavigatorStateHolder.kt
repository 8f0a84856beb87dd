package navigation

/**
 * Default factory for LocalNavigatorStateHolder; fails because no holder was provided.
 */
object UninitializedNavigatorStateHolder : () -> Nothing {
    /**
     * Throws IllegalStateException on every call and never returns.
     */
    override fun invoke(): Nothing {
        throw IllegalStateException("LocalNavigatorStateHolder not initialized")
    }
}
