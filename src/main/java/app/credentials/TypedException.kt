package app.credentials

/**
 * Base class for typed exceptions.
 */
public abstract class TypedException(message: CharSequence?, val type: String) : Exception(message?.toString())
