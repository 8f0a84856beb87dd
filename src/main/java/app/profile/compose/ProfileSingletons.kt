package app.profile.compose

import app.ui.lottery.ScreenContentLambda

/** The profile's fixed composable contents. */
object ProfileSingletons {
    /** The label of the button that opens the Downloads folder (ScreenContentLambda case 8). */
    val savedContent = ScreenContentLambda(8)
}
