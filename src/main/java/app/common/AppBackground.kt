package app.common

import androidx.compose.ui.graphics.Color

/** The screens' background: the app's navy. */
val AppBackground = Color(0xFF011D4D)
