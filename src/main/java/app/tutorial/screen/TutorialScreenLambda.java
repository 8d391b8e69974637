/*
 * Packs the arguments of one of ten screen-level composables into a single Function2 so Compose
 * can call it back. Each constructor stores up to six values in generically typed slots plus a
 * variant number, and invoke casts the slots back and calls the screen the variant picks. Which
 * slot holds which argument differs between variants, so the constructor used and the casts in
 * invoke must line up. A mismatch only shows as a ClassCastException when invoke runs. The
 * Composer passed in is used for the call, while the flags sent to each screen are fixed
 * constants.
 */
package app.tutorial.screen;

import androidx.compose.runtime.Composer;

import app.ui2.PaymentMethodContent;

import app.ui3.AssociateCardComponents;
import app.ui3.PermissionDialogs;

import app.bottomsheet.ComposeComponentsKt;

import app.card.association.AssociatePhysicalCardState;

import fr.rallelix.mcdplus.domain.order.model.TutorialType;

import app.navigation3.OrderPaymentSelectionKt;
import app.navigation3.OrderPaymentSelectionViewModel;

import androidx.compose.runtime.internal.ComposableLambda;

import app.payment.viewmodel.PaymentMethodViewModel;

import app.coroutine6.AuthEvent;

import app.dispatch4.RegistrationScreen;

import app.ui.handlers.CatalogNavGraph;
import app.ui.handlers.EventSink;

import app.feature2.PhoneVerificationScreenKt;
import app.feature2.RegisterVerifyPhoneState;

import app.coroutines4.MutexRequestRunner;


import app.ui3.CartRecapScreen;

import app.cart3.CheckoutViewModel;
import app.cart3.CartRecapViewState;

import app.events3.UiState;

import app.order6.TutorialComposables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import app.model.ItemModel;

import tutorial.RetryState;

import kotlinx.coroutines.CoroutineScope;

import ui.layout.SheetContent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.SheetState;

// Shared composable lambda; the variant picks which screen invoke() renders.
public final class TutorialScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 8 reaches the default branch, which
     * is where variant 9 ends up.
     */
    public final int variant;
    /**
     * The slot types change by variant and the names say nothing about content. For example,
     * complete holds a String in variant 3 but a Function0 in variant 0.
     */
    public final Object first;
    public final Object complete;
    public final Object fourth;
    public final Function function;
    public final Object fifth;
    public final Object second;

    /**
     * Builds variant 3, storing the String in complete and the Function0 in second, the slots case
     * 3 reads them back from.
     */
    public TutorialScreenLambda(AssociatePhysicalCardState associatePhysicalCardState, String str, Modifier modifier2, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.variant = 3;
        this.first = associatePhysicalCardState;
        this.complete = str;
        this.fourth = modifier2;
        this.function = function1;
        this.fifth = function12;
        this.second = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                PaymentMethodViewModel paymentMethodViewModel = (PaymentMethodViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.complete;
                Function0 function03 = (Function0) this.fourth;
                Function1 function1 = (Function1) this.function;
                Function0 function04 = (Function0) this.fifth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentMethodContent.PaymentMethodScreen(paymentMethodViewModel, function0, function02, function03, function1, function04, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // Variant 1 has no typed constructor, so function must hold a ComposableLambda and
                // fourth a CoroutineScope. These are set through the constructor taking five
                // Objects and a Function.
                ComposeComponentsKt.SectionHeader((SheetState) this.first, (Modifier) this.second, (PaddingValues) this.complete, (CoroutineScope) this.fourth, (SheetContent) this.fifth, (ComposableLambda) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                // Variants 2 and 4 read function as a Function1, and second and complete as
                // Function0. This matches the layout stored by the constructor taking an Object, a
                // Function1 and two Function0 values.
                OrderPaymentSelectionKt.OrderPaymentSelectionScreen((OrderPaymentSelectionViewModel) this.first, (Function1) this.function, (Function0) this.second, (Function0) this.complete, (Function1) this.fourth, (Function1) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                AssociatePhysicalCardState associatePhysicalCardState = (AssociatePhysicalCardState) this.first;
                String str = (String) this.complete;
                Modifier modifier2 = (Modifier) this.fourth;
                Function1 function12 = (Function1) this.function;
                Function1 function13 = (Function1) this.fifth;
                Function0 function05 = (Function0) this.second;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                AssociateCardComponents.AssociateCardScreen(associatePhysicalCardState, str, modifier2, function12, function13, function05, composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                RegistrationScreen.RegistrationRoute((AuthEvent) this.first, (Function1) this.function, (Function0) this.second, (Function0) this.complete, (Function0) this.fourth, (Function1) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                CatalogNavGraph.CatalogScreen((EventSink) this.first, (Function0) this.second, (Function1) this.function, (Function1) this.complete, (Function1) this.fourth, (Function1) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                // Variant 6 reads the String from fourth and the MutexRequestRunner from fifth,
                // matching its constructor, and passes its own flag constant rather than 1.
                PhoneVerificationScreenKt.PhoneVerificationForm((RegisterVerifyPhoneState) this.first, (String) this.fourth, (MutexRequestRunner) this.fifth, (Function1) this.function, (Function0) this.second, (Function0) this.complete, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                CartRecapScreen.CartRecap((CheckoutViewModel) this.first, (CartRecapViewState) this.complete, (UiState) this.fourth, (Modifier) this.fifth, (Function0) this.second, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).getClass();
                // Here fifth must be a Function2. The constructor taking five Objects and a
                // Function fits, since its fifth slot is an untyped Object.
                PermissionDialogs.PermissionRequestDialog((ItemModel) this.first, (Function0) this.second, (Function0) this.complete, (Function0) this.fourth, (Function2) this.fifth, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Reached by variant 9, which the constructor taking a RetryState sets, and by any
                // other variant number not matched above.
                TutorialComposables.INSTANCE.TutorialContent((RetryState) this.first, (Modifier) this.fourth, (TutorialType) this.fifth, (Function0) this.second, (Function0) this.complete, (Function1) this.function, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0; its six arguments land in the slots case 0 casts back in the same order.
     */
    public TutorialScreenLambda(PaymentMethodViewModel paymentMethodViewModel, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, int i) {
        this.variant = 0;
        this.first = paymentMethodViewModel;
        this.second = function0;
        this.complete = function02;
        this.fourth = function03;
        this.function = function1;
        this.fifth = function04;
    }

    /**
     * Builds variant 5. The first Function1 goes to function and the next three to complete,
     * fourth and fifth, the order CatalogScreen receives them in.
     */
    public TutorialScreenLambda(EventSink eventSink, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.variant = 5;
        this.first = eventSink;
        this.second = function0;
        this.function = function1;
        this.complete = function12;
        this.fourth = function13;
        this.fifth = function14;
    }

    public TutorialScreenLambda(RegisterVerifyPhoneState registerVerifyPhoneState, String str, MutexRequestRunner mutexRequestRunner, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.variant = 6;
        this.first = registerVerifyPhoneState;
        this.fourth = str;
        this.fifth = mutexRequestRunner;
        this.function = function1;
        this.second = function0;
        this.complete = function02;
    }

    /**
     * Builds variant 7, keeping the Modifier in fifth and the Function0 in second for CartRecap.
     */
    public TutorialScreenLambda(CheckoutViewModel checkoutViewModel, CartRecapViewState cartRecapViewState, UiState uiState, Modifier modifier2, Function0 function0, Function1 function1, int i) {
        this.variant = 7;
        this.first = checkoutViewModel;
        this.complete = cartRecapViewState;
        this.fourth = uiState;
        this.fifth = modifier2;
        this.second = function0;
        this.function = function1;
    }

    /**
     * Generic constructor whose last argument is the variant. The five Objects fill first, second,
     * complete, fourth and fifth in order, and the Function goes in function. Callers must choose
     * a variant whose casts fit these positions.
     */
    public TutorialScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Function function, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.complete = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.function = function;
    }

    /**
     * Builds variant 9, which invoke handles in its default branch with TutorialContent.
     */
    public TutorialScreenLambda(RetryState retryState, Modifier modifier2, TutorialType tutorialType, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.variant = 9;
        this.first = retryState;
        this.fourth = modifier2;
        this.fifth = tutorialType;
        this.second = function0;
        this.complete = function02;
        this.function = function1;
    }

    /**
     * Second generic constructor with a different slot order. The Function1 goes to function and
     * the two Function0 values to second and complete. The untyped Function and the last Function1
     * go to fourth and fifth.
     */
    public TutorialScreenLambda(Object obj, Function1 function1, Function0 function0, Function0 function02, Function function2, Function1 function12, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.function = function1;
        this.second = function0;
        this.complete = function02;
        this.fourth = function2;
        this.fifth = function12;
    }
}
