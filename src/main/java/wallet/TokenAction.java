/*
 * Binds a WalletViewModel and a User into a no-argument paging callback that reads the user's
 * access token at call time, passes it to one view-model method and returns Unit.
 */
package wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.belbelio.lafortunacubana.model.User;
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel;

// The kind selects which paging action runs with the user's token.
public final class TokenAction implements Function0<Object> {
    public final int kind;
    public final WalletViewModel model;
    public final User user;

    public TokenAction(WalletViewModel walletViewModel, User user, int kind) {
        this.kind = kind;
        this.model = walletViewModel;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 both call previousPage, kind 1 and every unmatched value call nextPage,
        // and only kind 2 calls loadInitialSolicitudes; so kind 9 or -1 moves forward a page.
        switch (this.kind) {
            case 0:
                String accessToken = user.getAccess_token();
                this.model.previousPage(accessToken);
                return Unit.INSTANCE;
            case 1:
                String accessToken2 = user.getAccess_token();
                this.model.nextPage(accessToken2);
                return Unit.INSTANCE;
            case 2:
                String accessToken3 = user.getAccess_token();
                this.model.loadInitialSolicitudes(accessToken3);
                return Unit.INSTANCE;
            case 3:
                String accessToken4 = user.getAccess_token();
                this.model.previousPage(accessToken4);
                return Unit.INSTANCE;
            default:
                String accessToken5 = user.getAccess_token();
                this.model.nextPage(accessToken5);
                return Unit.INSTANCE;
        }
    }
}
