// Stand-in for the push library's permission helper (kmpnotifier, under a renamed name; not
// served): a runtime-permission launcher registered on the activity.
package notifications

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

class PermissionRequester(val context: ComponentActivity) {
    var onResult: (Boolean) -> Unit = {}
    val launcher = context.registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
}
