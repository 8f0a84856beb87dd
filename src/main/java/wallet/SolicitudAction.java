/*
 * Binds a WalletViewModel, one Solicitud, a User and a kind into a no-argument callback that
 * forwards the request and the user's access token to one view-model method and returns Unit.
 */
package wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.payments.Solicitud;

import com.belbelio.lafortunacubana.model.User;
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel;

// The kind selects whether the request is accepted, completed or cancelled.
public final class SolicitudAction implements Function0<Object> {
    public final int kind;
    public final WalletViewModel model;
    public final Solicitud solicitud;
    public final User user;

    public SolicitudAction(WalletViewModel walletViewModel, Solicitud solicitud, User user, int kind) {
        this.kind = kind;
        this.model = walletViewModel;
        this.solicitud = solicitud;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched; any other kind cancels, so kind 2 and kind 7 both call
        // cancelarSolicitud. The token is read from the user on each call, not at construction.
        switch (this.kind) {
            case 0:
                String accessToken = user.getAccess_token();
                this.model.aceptarSolicitud(solicitud, accessToken);
                return Unit.INSTANCE;
            case 1:
                String accessToken2 = user.getAccess_token();
                this.model.completarSolicitud(solicitud, accessToken2);
                return Unit.INSTANCE;
            default:
                String accessToken3 = user.getAccess_token();
                this.model.cancelarSolicitud(solicitud, accessToken3);
                return Unit.INSTANCE;
        }
    }
}
