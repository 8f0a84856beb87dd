package app.bet

import androidx.compose.ui.graphics.Color

/** The number badges' colour: the red accent. */
val Primary = Color(0xFFC62828)
