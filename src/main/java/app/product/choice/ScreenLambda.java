/*
 * Stores the arguments of two large composable calls and replays the chosen one when invoked.
 * Variant 0 shows product content from cart actions, a flow, four Function1 callbacks and a
 * Function2 content. Variant 1 draws the cart bottom sheet from a lifecycle owner, two view
 * models, two UI states and a navigation object. The three Function0 actions and the content field
 * are typed and read directly by both cases, while the Object slots are cast back per case.
 */
package app.product.choice;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LifecycleOwner;

import app.ui2.CameraScreens;
import app.ui3.CartRecapScreenKt;

import app.cart3.CheckoutViewModel;
import app.renlato.DalleBexChooserViewModel;
import app.events3.UiState;
import app.loyalty.offer.CartActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n7.t_2;

import app.lambda.b2_2;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Holds a Function1 callback in variant 0 and the t_2 navigation object in variant 1.
     */
    public final Object seventh;
    /**
     * Holds a Function2 in variant 0, while variant 1 stores its i3.d_2 content here and casts it
     * back in the default branch.
     */
    public final Function2 content;
    public final int changed;

    /**
     * Variant 0: the Function0 parameter named third goes into Object slot third and returns as
     * fourthAction, so the call gets four Function0 actions in the order firstAction,
     * secondAction, thirdAction, third.
     */
    public ScreenLambda(CartActions actions, dj0.i_2 flow, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 third, Function1 fourth, Function1 fifth, Function1 sixth, Function1 seventh, Function2 content, int changed) {
        this.variant = 0;
        this.first = actions;
        this.second = flow;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Variant 1: the two UiState arguments keep their order when cast back as firstState and
     * secondState.
     */
    public ScreenLambda(LifecycleOwner lifecycleOwner, b2_2 sheetState, CheckoutViewModel cartViewModel, DalleBexChooserViewModel dalleBexViewModel, UiState fifth, UiState sixth, Function0 firstAction, Function0 secondAction, Function0 thirdAction, t_2 navController, i3.d_2 content, int changed) {
        this.variant = 1;
        this.first = lifecycleOwner;
        this.second = sheetState;
        this.third = cartViewModel;
        this.fourth = dalleBexViewModel;
        this.fifth = fifth;
        this.sixth = sixth;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.seventh = navController;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Any variant other than 0 takes the default branch, whose casts match only objects built
        // by the second constructor.
        switch (this.variant) {
            case 0:
                {
                    CartActions actions = (CartActions) this.first;
                    dj0.i_2 flow = (dj0.i_2) this.second;
                    Function0 fourthAction = (Function0) this.third;
                    Function1 firstCallback = (Function1) this.fourth;
                    Function1 secondCallback = (Function1) this.fifth;
                    Function1 thirdCallback = (Function1) this.sixth;
                    Function1 fourthCallback = (Function1) this.seventh;
                    Composer currentComposer = (Composer) composer;
                    // The flags are the captured mask with bit 1 set, passed through a3.n_2.v, as
                    // in the other branch.
                    int flags = a3.n_2.v(changed | 1);
                    CameraScreens.showProductContent(actions, flow, firstAction, secondAction, thirdAction, fourthAction, firstCallback, secondCallback, thirdCallback, fourthCallback, this.content, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                    b2_2 sheetState = (b2_2) this.second;
                    CheckoutViewModel cartViewModel = (CheckoutViewModel) this.third;
                    DalleBexChooserViewModel dalleBexViewModel = (DalleBexChooserViewModel) this.fourth;
                    UiState firstState = (UiState) this.fifth;
                    UiState secondState = (UiState) this.sixth;
                    t_2 navController = (t_2) this.seventh;
                    i3.d_2 screenContent = (i3.d_2) this.content;
                    Composer currentComposer = (Composer) composer;
                    int flags = a3.n_2.v(changed | 1);
                    CartRecapScreenKt.CartBottomSheet(lifecycleOwner, sheetState, cartViewModel, dalleBexViewModel, firstState, secondState, firstAction, secondAction, thirdAction, navController, screenContent, currentComposer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
