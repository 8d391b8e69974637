// Left out of the build (build/left-out.txt): the first commit's lines that TutorialScreenLambda.java no longer
// holds (25 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// TutorialScreenLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3fca3ce0, 4422f0fe, 22a46829, 3dfaced0, cea61e95, b298e5b5.
package app.tutorial.screen;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import compose.ComposableLambda;
import app.lambda.ModalSheetState;
import app.loyalty.ui4.CartRecapScreen;
import app.ui.modifier.Modifier2;
import item.ItemModel;
import coroutines.CoroutineScopeOwner;
import ui.layout.PaddingValues;
/**
 * Function2 whose invoke behaviour is picked by variant and whose inputs sit in the generic slots
 * first, second, complete, fourth, fifth and function, cast back to concrete types when a screen
 * is drawn.
 */
public final class TutorialScreenLambda implements Function2 {
    /**
     * Its parameter types match, in order, the arguments that case 3 passes to
     * AssociateCardScreen: the state, a String, a Modifier2, two Function1 values and a Function0.
     */
    public TutorialScreenLambda(AssociatePhysicalCardState associatePhysicalCardState, String str, Modifier2 modifier2, Function1 function1, Function1 function12, Function0 function0, int i) {
    }
    /**
     * Only obj is read, as the Composer2 passed to each screen; obj2 is never used. Each case
     * casts the slots to the types its screen expects, so a slot filled for one variant and read
     * under another fails with ClassCastException at the cast.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                PaymentMethodContent.PaymentMethodScreen(paymentMethodViewModel, function0, function02, function03, function1, function04, (Composer2) composer2, ComposeUtils.updateChangedFlags(1));
            case 1:
                // A slot's meaning is set per variant, not shared: here complete is PaddingValues
                // and function is a ComposableLambda, while case 2 reads complete and function as
                // function types.
                ComposeComponentsKt.SectionHeader((ModalSheetState) this.first, (Modifier2) this.second, (PaddingValues) this.complete, (CoroutineScopeOwner) this.fourth, (SheetContent) this.fifth, (ComposableLambda) this.function, (Composer2) obj, ComposeUtils.updateChangedFlags(9));
            case 2:
                // Argument order differs from slot order: function goes before second here, but
                // case 5 passes second before function.
                OrderPaymentSelectionKt.OrderPaymentSelectionScreen((OrderPaymentSelectionViewModel) this.first, (Function1) this.function, (Function0) this.second, (Function0) this.complete, (Function1) this.fourth, (Function1) this.fifth, (Composer2) obj, ComposeUtils.updateChangedFlags(1));
            case 3:
                Modifier2 modifier2 = (Modifier2) this.fourth;
                Composer2 composer22 = (Composer2) obj;
                AssociateCardComponents.AssociateCardScreen(associatePhysicalCardState, str, modifier2, function12, function13, function05, composer22, ComposeUtils.updateChangedFlags(1));
            case 4:
                RegistrationScreen.RegistrationRoute((AuthEvent) this.first, (Function1) this.function, (Function0) this.second, (Function0) this.complete, (Function0) this.fourth, (Function1) this.fifth, (Composer2) obj, ComposeUtils.updateChangedFlags(1));
            case 5:
                CatalogNavGraph.CatalogScreen((EventSink) this.first, (Function0) this.second, (Function1) this.function, (Function1) this.complete, (Function1) this.fourth, (Function1) this.fifth, (Composer2) obj, ComposeUtils.updateChangedFlags(1));
            case 6:
                // This case reads fourth and fifth ahead of function, second and complete, and
                // passes 385 to updateChangedFlags where most cases pass 1 (case 1 passes 9).
                PhoneVerificationScreenKt.PhoneVerificationForm((RegisterVerifyPhoneState) this.first, (String) this.fourth, (MutexRequestRunner) this.fifth, (Function1) this.function, (Function0) this.second, (Function0) this.complete, (Composer2) obj, ComposeUtils.updateChangedFlags(385));
            case 7:
                CartRecapScreen.CartRecap((CheckoutViewModel) this.first, (CartRecapViewState) this.complete, (UiState) this.fourth, (Modifier2) this.fifth, (Function0) this.second, (Function1) this.function, (Composer2) obj, ComposeUtils.updateChangedFlags(1));
            case 8:
                PermissionDialogs.PermissionRequestDialog((ItemModel) this.first, (Function0) this.second, (Function0) this.complete, (Function0) this.fourth, (Function2) this.fifth, (Function1) this.function, (Composer2) obj, ComposeUtils.updateChangedFlags(1));
            // Default takes every variant other than 0 to 8, so an unexpected variant draws
            // TutorialContent instead of failing.
            default:
                TutorialComposables.TutorialContent((RetryState) this.first, (Modifier2) this.fourth, (TutorialType) this.fifth, (Function0) this.second, (Function0) this.complete, (Function1) this.function, (Composer2) obj, ComposeUtils.updateChangedFlags(1));
        }
    }
    /**
     * Its parameter types match, in order, the casts of case 7: first, complete, fourth, fifth,
     * second, function.
     */
    public TutorialScreenLambda(CheckoutViewModel checkoutViewModel, CartRecapViewState cartRecapViewState, UiState uiState, Modifier2 modifier2, Function0 function0, Function1 function1, int i) {
    }
    /**
     * Its parameter types match the default branch's casts: first, fourth, fifth, second,
     * complete, function.
     */
    public TutorialScreenLambda(RetryState retryState, Modifier2 modifier2, TutorialType tutorialType, Function0 function0, Function0 function02, Function1 function1, int i) {
    }
}
