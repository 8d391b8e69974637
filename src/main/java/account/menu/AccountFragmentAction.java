/*
 * Zero-argument callback bound to an AccountFragment, where the kind fixed at construction picks
 * one action. Three kinds start a load on the fragment's AccountViewModel through launch with an
 * AccountLoadContinuation. The other kind reloads the LoyaltyViewModel2 held in the fragment's
 * lazy dependency. Every branch returns Unit, so it can serve where a Kotlin () -> Unit is
 * expected.
 */
package account.menu;

import fr.rallelix.mcdplus.ui.account.AccountFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import app.loyalty2.LoyaltyViewModel2;

public final class AccountFragmentAction implements Function0 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 are matched, and any other value takes the default
     * branch.
     */
    public final int kind;
    public final AccountFragment fragment;

    public AccountFragmentAction(AccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AccountFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                KProperty[] kPropertyArr = AccountFragment.bindingProperties;
                AccountViewModel viewModel = fragment.getViewModel();
                viewModel.launch(new AccountLoadContinuation(viewModel, null, 9));
                return Unit.INSTANCE;
            }
            case 1: {
                KProperty[] kPropertyArr = AccountFragment.bindingProperties;
                // Reading the Lazy creates the LoyaltyViewModel2 on first access if nothing has
                // read it yet.
                LoyaltyViewModel2.reload((LoyaltyViewModel2) ((Lazy) fragment.dependencyLazy).getValue());
                return Unit.INSTANCE;
            }
            case 2: {
                KProperty[] kPropertyArr = AccountFragment.bindingProperties;
                AccountViewModel viewModel = fragment.getViewModel();
                viewModel.launch(new AccountLoadContinuation(viewModel, null, 2));
                return Unit.INSTANCE;
            }
            default: {
                KProperty[] kPropertyArr = AccountFragment.bindingProperties;
                AccountViewModel viewModel = fragment.getViewModel();
                viewModel.launch(new AccountLoadContinuation(viewModel, null, 7));
                return Unit.INSTANCE;
            }
        }
    }
}
