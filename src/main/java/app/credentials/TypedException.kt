package app.credentials

/**
 * Base class for typed exceptions.
 */
public abstract class TypedException(message: CharSequence?, type: String) : Exception(message?.toString())
