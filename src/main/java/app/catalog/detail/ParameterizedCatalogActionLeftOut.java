// Left out of the build (build/left-out.txt): the first commit's lines that ParameterizedCatalogAction.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ParameterizedCatalogAction.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 1e3bd0a2, acc7ab6d.
package app.catalog.detail;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.ui.modifier.r_2;
public final class ParameterizedCatalogAction implements Function2 {
    public ParameterizedCatalogAction(final ServiceHolder first, final RegistrationInput second, final FieldsErrors third, final boolean flag, final r_2 fourth, final Function0 callback, final Function0 fifth, final Function0 sixth, final int changedFlags) {
    }
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                OrderRecapViewsKt.OrderRecapScreen((a1_2) this.first, (UiState)this.second, (LifecycleOwner)this.third, (OrderRecapViewModel)this.fourth, (LoyaltyViewModel2)this.fifth, (OrderRecapText)this.sixth, this.flag, this.callback, (s)o, n_2.v(1));
            }
            case 3: {
                AccountScreensKt.PhoneVerificationScreen((UiState)this.first, (a1_2) this.second, (RegisterVerifyPhoneViewModel)this.fourth, this.flag, (Function1) this.third, this.callback, (Function0) this.fifth, (Function0) this.sixth, (s)o, n_2.v(1));
            }
            case 1: {
                RegistrationScreens.RegistrationForm((ServiceHolder) this.first, (RegistrationInput) this.second, (FieldsErrors) this.third, this.flag, (r_2) this.fourth, this.callback, (Function0) this.fifth, (Function0) this.sixth, (s)o, n_2.v(1));
            }
            case 0: {
                CatalogDetailScreens.CatalogDetailScreen((String) this.first, this.flag, (CatalogDetailViewModel)this.second, this.callback, (Function1) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (s)o, n_2.v(1));
            }
        }
    }
}
