package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dialog.DialogComponents

/** The error dialog (DialogComponents.showErrorDialog), titled "Error". */
@Composable
fun showErrorDialog(error: String, onConfirm: () -> Unit) =
    DialogComponents.showErrorDialog(null, error, onConfirm, null, currentComposer, 0, 1)

/** The success dialog (DialogComponents.showSuccessDialog). */
@Composable
fun showSuccessDialog(title: String?, message: String, onDismiss: () -> Unit, confirmText: String?) =
    DialogComponents.showSuccessDialog(title, message, onDismiss, confirmText, currentComposer, 0)
