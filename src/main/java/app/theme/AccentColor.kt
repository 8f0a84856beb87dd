package app.theme

import androidx.compose.ui.graphics.Color

/** The red accent. */
val AccentColor = Color(0xFFC62828)
