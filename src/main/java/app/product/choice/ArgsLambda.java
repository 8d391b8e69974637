/*
 * One Function2 class defers four different composable calls until a composer is available. Each
 * constructor fixes a variant number and spreads its arguments over shared, loosely typed fields.
 * invoke switches on that number, casts the fields back to the types that constructor stored, and
 * forwards them with the caller's composer to the matching composable. The variant written by the
 * constructor is the only thing deciding which casts run, so field types and variant must stay
 * paired. The flags for every call are derived from the stored change mask.
 */
package app.product.choice;

import androidx.compose.runtime.Composer;

import app.loyalty.offer.OfferLoaded;
import app.payment.viewmodel.PaymentMethodViewModel;
import app.loyalty.preview.PaymentSelectionScreen;
import app.loyalty.ui3.LoyaltyComposables;
import ancv.payment.ui.AncvPaymentComposables;

import dj0.e1_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class ArgsLambda implements Function2 {
    /**
     * Written only by the constructors, in declaration order 0, 2, 3 and 1. Case 0 is the product
     * card, 1 the payment selection, 2 the loyalty screen, and 3 falls to the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Declared as plain Function because it holds a Function1 in variant 0, a Function3 in variant
     * 2, a Function0 in variant 3 and an i3.d_2 in variant 1.
     */
    public final Function fifth;
    public final Function1 callback;
    public final Function third;
    public final Function fourth;
    /**
     * Change mask captured at construction; every case sets bit 1 on it before passing it through
     * a3.n_2.v.
     */
    public final int changed;

    /**
     * Variant 0: first holds the offer and second the modifier, while third, fourth and fifth hold
     * Function1 callbacks that case 0 casts back to Function1.
     */
    public ArgsLambda(OfferLoaded offer, Modifier modifier, Function0 firstAction, Function0 secondAction, Function1 callback, Function1 third, Function1 fourth, Function1 fifth, int changed) {
        this.variant = 0;
        this.first = offer;
        this.second = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Variant 2: second and fifth receive Function3 content lambdas, so case 2 casts them to
     * Function3 rather than Function1.
     */
    public ArgsLambda(e1_2 state, Function0 firstAction, Function3 second, Function1 callback, Function3 fifth, Function0 secondAction, Function1 third, Function1 fourth, int changed) {
        this.variant = 2;
        this.first = state;
        this.firstAction = firstAction;
        this.second = second;
        this.callback = callback;
        this.fifth = fifth;
        this.secondAction = secondAction;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Variant 3, handled by the default branch: second is a Function2 and fourth and fifth are
     * Function0 actions.
     */
    public ArgsLambda(e1_2 state, Function2 second, Function1 callback, Function1 third, Function0 firstAction, Function0 secondAction, Function0 fourth, Function0 fifth, int changed) {
        this.variant = 3;
        this.first = state;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Variant 1: second holds the order id String, third and fourth hold Function0 actions, and
     * fifth holds an i3.d_2 passed straight through as content.
     */
    public ArgsLambda(PaymentMethodViewModel viewModel, String orderId, Function0 firstAction, Function0 secondAction, Function0 third, Function1 callback, Function0 fourth, i3.d_2 fifth, int changed) {
        this.variant = 1;
        this.first = viewModel;
        this.second = orderId;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.third = third;
        this.callback = callback;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The casts in each case succeed because each constructor ties the variant to the types it
        // stores. A new constructor must keep that pairing, or the matching case throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                {
                    OfferLoaded offer = (OfferLoaded) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function1 thirdCallback = (Function1) this.third;
                    Function1 fourthCallback = (Function1) this.fourth;
                    Function1 fifthCallback = (Function1) this.fifth;
                    Composer currentComposer = (Composer) composer;
                    // The composer used is the one passed to invoke, not one captured earlier, and
                    // the stored mask with bit 1 set becomes the flags.
                    int flags = a3.n_2.v(changed | 1);
                    ProductComposables.renderProductCard(offer, modifier, firstAction, secondAction, callback, thirdCallback, fourthCallback, fifthCallback, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PaymentMethodViewModel viewModel = (PaymentMethodViewModel) this.first;
                    String orderId = (String) this.second;
                    Function0 thirdAction = (Function0) this.third;
                    Function0 fourthAction = (Function0) this.fourth;
                    i3.d_2 content = (i3.d_2) this.fifth;
                    Composer currentComposer = (Composer) composer;
                    int flags = a3.n_2.v(changed | 1);
                    PaymentSelectionScreen.PaymentSelectionScreen(viewModel, orderId, firstAction, secondAction, thirdAction, callback, fourthAction, content, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    e1_2 state = (e1_2) this.first;
                    Function3 secondContent = (Function3) this.second;
                    Function3 fifthContent = (Function3) this.fifth;
                    Function1 thirdCallback = (Function1) this.third;
                    Function1 fourthCallback = (Function1) this.fourth;
                    Composer currentComposer = (Composer) composer;
                    int flags = a3.n_2.v(changed | 1);
                    LoyaltyComposables.FidelityScreen(state, firstAction, secondContent, callback, fifthContent, secondAction, thirdCallback, fourthCallback, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            // The fourth constructor sets variant 3, which only this branch handles; any variant
            // other than 0, 1 or 2 is treated as that payment events call.
            default:
                {
                    e1_2 state = (e1_2) this.first;
                    Function2 secondContent = (Function2) this.second;
                    Function1 thirdCallback = (Function1) this.third;
                    Function0 fourthAction = (Function0) this.fourth;
                    Function0 fifthAction = (Function0) this.fifth;
                    Composer currentComposer = (Composer) composer;
                    int flags = a3.n_2.v(changed | 1);
                    // Argument order differs from storage order: callback precedes thirdCallback,
                    // and the stored firstAction and secondAction come before fourthAction and
                    // fifthAction.
                    AncvPaymentComposables.ancvPaymentEvents(state, secondContent, callback, thirdCallback, firstAction, secondAction, fourthAction, fifthAction, currentComposer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
