package solicitudes

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.bet.RequestDetailCardContent
import app.dratavan.ScreenContent
import app.ixladex.deferred.Thunk
import app.ui.payments.Solicitud
import com.belbelio.lafortunacubana.utils.ApiState

/**
 * A request opened from the admin's list, in a dialog: its details and the actions its status
 * allows (RequestDetailCardContent), and the button that contacts its requester (Thunk case 22).
 */
@Composable
fun PlayerSearchAndAmount(
    process: ApiState<*>,
    request: Solicitud,
    onClose: () -> Unit,
    onApprove: () -> Any?,
    onReject: () -> Any?,
    onComplete: () -> Any?,
) {
    Dialog(onDismissRequest = onClose) {
        Card {
            Column {
                RequestDetailCardContent(process, request, onClose, { onApprove() }, { onReject() }, { onComplete() })
                val contact = remember(request) { Thunk(22, request) }
                IconButton(onClick = { contact() }) { ScreenContent(26).invoke(currentComposer, 0) }
            }
        }
    }
}
