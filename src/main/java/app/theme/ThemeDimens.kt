package app.theme

/** The app's sizes, in dp. */
object ThemeDimens {
    const val cornerRadius = 12f
}
