package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A confirmation dialog (DialogComponents.showAlertDialog): the accept button runs onAccept and
 * then onCancel, the cancel button and a tap outside run onCancel.
 */
@Composable
fun showAlertDialog(
    title: String,
    message: String,
    onAccept: () -> Unit,
    onCancel: () -> Unit,
    acceptButtonText: String,
    cancelButtonText: String,
    icon: ImageVector,
    iconColor: Color,
) = DialogComponents.showAlertDialog(
    title, message, onCancel, onAccept, acceptButtonText, cancelButtonText, icon, iconColor.value.toLong(), true,
    currentComposer, 0, 0,
)

/** An error dialog (DialogComponents.showErrorDialog) with one button that runs onDismiss. */
@Composable
fun showErrorDialog(title: String, message: String, onDismiss: () -> Unit) =
    DialogComponents.showErrorDialog(title, message, onDismiss, null, currentComposer, 0, 0)
