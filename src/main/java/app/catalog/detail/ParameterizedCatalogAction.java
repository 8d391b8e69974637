/*
 * Replays one of four composable screens when Compose invokes it with a Composer. Each constructor
 * fixes a kind and fills the same eight generic slots with that screen's arguments, and invoke
 * casts them back in the order its screen expects. The type held in each slot therefore depends on
 * kind. The second argument of invoke is never read, and every screen receives
 * updateChangedFlags(1) regardless of the changedFlags given at construction, which is not stored.
 */
package app.catalog.detail;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LifecycleOwner;

import app.dispatch2.ServiceHolder;
import app.events3.UiState;
import app.feature2.RegisterVerifyPhoneViewModel;
import app.loyalty2.LoyaltyViewModel2;
import app.order.recap.OrderRecapText;
import app.registration.RegistrationInput;
import app.ui2.RegistrationScreens;
import app.ui3.AccountScreensKt;

import dj0.a1_2;

import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel;
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel;

import guest.personalinformation.viewmodel.FieldsErrors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import order.recap.ui.OrderRecapViewsKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParameterizedCatalogAction implements Function2 {
    /**
     * 0 is catalog detail, 1 registration form, 2 order recap and 3 phone verification, and
     * invoke's default branch serves kind 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Function0 callback;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 1: the slots follow RegistrationForm's parameter order, with fourth holding the
     * Modifier and fifth and sixth two further Function0 values.
     */
    public ParameterizedCatalogAction(final ServiceHolder first, final RegistrationInput second, final FieldsErrors third, final boolean flag, final Modifier fourth, final Function0 callback, final Function0 fifth, final Function0 sixth, final int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.callback = callback;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 2: first to sixth hold the a1_2 value, the UiState, the LifecycleOwner, the two view
     * models and the recap text, passed positionally to OrderRecapScreen.
     */
    public ParameterizedCatalogAction(final a1_2 c, final UiState uiState, final LifecycleOwner lifecycleOwner, final OrderRecapViewModel orderRecapViewModel, final LoyaltyViewModel2 loyaltyViewModel2, final OrderRecapText orderRecapText, final boolean flag, final Function0 function0, final int changedFlags) {
        this.kind = 2;
        this.first = c;
        this.second = uiState;
        this.third = lifecycleOwner;
        this.fourth = orderRecapViewModel;
        this.fifth = loyaltyViewModel2;
        this.sixth = orderRecapText;
        this.flag = flag;
        this.callback = function0;
    }

    /**
     * Kind 0: second holds the view model and third to sixth the four Function1 values, matching
     * CatalogDetailScreen's order after the string and the flag.
     */
    public ParameterizedCatalogAction(final String first, final boolean flag, final CatalogDetailViewModel second, final Function0 callback, final Function1 third, final Function1 fourth, final Function1 fifth, final Function1 sixth, final int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 3: the Function1 goes into third and the view model into fourth, so invoke swaps them
     * back when calling PhoneVerificationScreen.
     */
    public ParameterizedCatalogAction(final UiState uiState, final a1_2 stateFlow, final RegisterVerifyPhoneViewModel registerVerifyPhoneViewModel, final boolean flag, final Function1 function1, final Function0 callback, final Function0 fifth, final Function0 sixth, final int changedFlags) {
        this.kind = 3;
        this.first = uiState;
        this.second = stateFlow;
        this.fourth = registerVerifyPhoneViewModel;
        this.flag = flag;
        this.third = function1;
        this.callback = callback;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // o must be a Composer or the cast throws, and updateChangedFlags(1) is computed
                // afresh on each call.
                OrderRecapViewsKt.OrderRecapScreen((a1_2) this.first, (UiState)this.second, (LifecycleOwner)this.third, (OrderRecapViewModel)this.fourth, (LoyaltyViewModel2)this.fifth, (OrderRecapText)this.sixth, this.flag, this.callback, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 3: {
                // The view model comes from fourth and the Function1 from third, reversing their
                // slot order.
                AccountScreensKt.PhoneVerificationScreen((UiState)this.first, (a1_2) this.second, (RegisterVerifyPhoneViewModel)this.fourth, this.flag, (Function1) this.third, this.callback, (Function0) this.fifth, (Function0) this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 1: {
                // Slots are passed in the order they were stored, with the Modifier taken from
                // fourth.
                RegistrationScreens.RegistrationForm((ServiceHolder) this.first, (RegistrationInput) this.second, (FieldsErrors) this.third, this.flag, (Modifier) this.fourth, this.callback, (Function0) this.fifth, (Function0) this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 0: {
                // The string and flag come first, then the view model from second and the
                // Function1 values from third to sixth.
                CatalogDetailScreens.CatalogDetailScreen((String) this.first, this.flag, (CatalogDetailViewModel)this.second, this.callback, (Function1) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
