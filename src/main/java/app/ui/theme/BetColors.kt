package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Each bet type's colour in the predictions. */
val FixedColor = Color(0xFFC62828)
val HundredColor = Color(0xFFFF9800)
val FollowedColor = Color(0xFF1976D2)
val ParleColor = Color(0xFF388E3C)
val LockColor = Color(0xFF6A1B9A)
