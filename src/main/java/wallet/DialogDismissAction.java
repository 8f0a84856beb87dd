/*
 * Wraps one WalletViewModel and a numeric kind into a no-argument callback that makes one
 * view-model call and then returns Unit.
 */
package wallet;


import kotlin.Unit;
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel;

// The kind selects whether the dialog is hidden or the selection is cleared.
public final class DialogDismissAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final WalletViewModel model;

    public DialogDismissAction(WalletViewModel walletViewModel, int kind) {
        this.kind = kind;
        this.model = walletViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 all call setShowDialog(false); every other value, negatives included,
        // reaches default and calls clearSelectedSolicitud, so kind 4 or -1 clears rather than
        // hides.
        switch (this.kind) {
            case 0:
                this.model.setShowDialog(false);
                return Unit.INSTANCE;
            case 1:
                this.model.setShowDialog(false);
                return Unit.INSTANCE;
            case 2:
                this.model.setShowDialog(false);
                return Unit.INSTANCE;
            case 3:
                this.model.setShowDialog(false);
                return Unit.INSTANCE;
            default:
                this.model.clearSelectedSolicitud();
                return Unit.INSTANCE;
        }
    }
}
