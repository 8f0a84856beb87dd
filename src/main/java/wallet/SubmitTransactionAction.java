/*
 * Turns the values held in several Compose MutableState objects into one wallet request when
 * invoked. The reference flag and the PlayerRole in operationType choose the view-model call:
 * transfers always go to transferRequest, while other roles go to rechargeExtract when reference
 * is true and to paymentRequest when it is false. The states are read at invoke time, so the
 * values current when the callback fires are the ones sent.
 */
package wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.model.PaymentType;
import app.model.PlayerRole;

import androidx.compose.runtime.MutableState;

import com.belbelio.lafortunacubana.model.Profile;
import com.belbelio.lafortunacubana.model.User;
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel;

public final class SubmitTransactionAction implements Function0<Object> {
    public final MutableState amountText;
    public final WalletViewModel destination;
    public final MutableState isConfirmed;
    public final MutableState loadingState;
    public final MutableState model;
    public final MutableState operationType;
    public final boolean reference;
    public final MutableState selectedProfile;
    public final User user;

    public SubmitTransactionAction(boolean reference, WalletViewModel destination, User user, MutableState loadingState, MutableState amountText, MutableState operationType, MutableState selectedProfile, MutableState model, MutableState isConfirmed) {
        this.reference = reference;
        this.destination = destination;
        this.user = user;
        this.loadingState = loadingState;
        this.amountText = amountText;
        this.operationType = operationType;
        this.selectedProfile = selectedProfile;
        this.model = model;
        this.isConfirmed = isConfirmed;
    }

    @Override
    public final Object invoke() {
        // The flag is reset before the request is sent.
        this.loadingState.setValue(Boolean.FALSE);
        WalletViewModel walletViewModel = this.destination;
        User user = this.user;
        // Stays 0 when selectedProfile holds null, so the request is still sent, with id 0.
        int cId = 0;
        MutableState modelState = this.model;
        MutableState confirmedState = this.isConfirmed;
        MutableState amountState = this.amountText;
        MutableState typeState = this.operationType;
        MutableState profileState = this.selectedProfile;
        int cAmount = 0;
        if (this.reference) {
            try {
                // Any failure, such as null, a non-String value, or text like "12a" or " 5",
                // leaves the amount at 0, while "50" gives 50.
                cAmount = Integer.parseInt((String) amountState.getValue());
            } catch (Exception ignored) {
            }
            // A null role is not transfer, so it reaches rechargeExtract carrying that null role.
            if (((PlayerRole) typeState.getValue()) != PlayerRole.transfer) {
                Profile profile = (Profile) profileState.getValue();
                String accessToken = user.getAccess_token();
                if (profile != null) {
                    cId = profile.getId();
                }
                walletViewModel.rechargeExtract(cAmount, cId, (PlayerRole) typeState.getValue(), accessToken);
            } else {
                Profile profile2 = (Profile) profileState.getValue();
                String accessToken2 = user.getAccess_token();
                if (profile2 != null) {
                    cId = profile2.getId();
                }
                // Transfers take this same call whichever way reference is set.
                walletViewModel.transferRequest(cAmount, cId, accessToken2);
            }
        } else {
            try {
                cAmount = Integer.parseInt((String) amountState.getValue());
            } catch (Exception ignored) {
            }
            // Only add maps to recharge; every other role, null included, maps to extraction, and
            // the result is used only outside the transfer case.
            PaymentType paymentType = ((PlayerRole) typeState.getValue()) == PlayerRole.add ? PaymentType.recharge : PaymentType.extraction;
            if (((PlayerRole) typeState.getValue()) != PlayerRole.transfer) {
                // The model and isConfirmed states are cast to String and passed as the second and
                // third arguments.
                walletViewModel.paymentRequest(cAmount, (String) modelState.getValue(), (String) confirmedState.getValue(), paymentType, user.getAccess_token());
            } else {
                Profile profile3 = (Profile) profileState.getValue();
                String accessToken3 = user.getAccess_token();
                if (profile3 != null) {
                    cId = profile3.getId();
                }
                walletViewModel.transferRequest(cAmount, cId, accessToken3);
            }
        }
        return Unit.INSTANCE;
    }
}
