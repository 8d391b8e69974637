/*
 * Holds every argument the cart recap screen needs and passes them to
 * CartRecapScreenKt.CartRecapScreen when Compose invokes this object as a two-argument function
 * with a composer and a changed mask. The constructor only stores its inputs in final fields.
 * invoke passes all fourteen fields in a fixed order, then the composer and a freshly computed
 * flags value, and returns Unit. Because the fields never change, each invocation draws the screen
 * with the same view models, states and callbacks.
 */
package app.cart3;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.Composer;

import app.delivery.cgu.DeliveryCguViewModel;
import app.renlato.DalleBexChooserViewModel;
import app.events3.UiState;
import app.ui3.CartRecapScreenKt;

import dj0.a1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n7.t_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CartRecapCheckoutAction implements Function2 {
    public final a1_2 coroutineScopeHolder;
    public final LifecycleOwner lifecycleOwner;
    public final CheckoutViewModel checkoutViewModel;
    public final DeliveryCguViewModel deliveryCguViewModel;
    public final DalleBexChooserViewModel dalleBexChooserViewModel;
    public final CartRecapErrorHandler cartRecapErrorHandler;
    public final UiState uiState;
    public final UiState secondaryUiState;
    /**
     * The Function0 and Function1 callbacks are handed on untouched, and this class never calls
     * them itself.
     */
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 thirdCallback;
    public final t_2 navController;

    public CartRecapCheckoutAction(
        a1_2 coroutineScopeHolder,
        LifecycleOwner lifecycleOwner,
        CheckoutViewModel checkoutViewModel,
        DeliveryCguViewModel deliveryCguViewModel,
        DalleBexChooserViewModel dalleBexChooserViewModel,
        CartRecapErrorHandler cartRecapErrorHandler,
        UiState uiState,
        UiState secondaryUiState,
        Function0 firstCallback,
        Function0 secondCallback,
        Function1 firstHandler,
        Function1 secondHandler,
        Function0 thirdCallback,
        t_2 navController,
        int i
    ) {
        super();
        this.coroutineScopeHolder = coroutineScopeHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.checkoutViewModel = checkoutViewModel;
        this.deliveryCguViewModel = deliveryCguViewModel;
        this.dalleBexChooserViewModel = dalleBexChooserViewModel;
        this.cartRecapErrorHandler = cartRecapErrorHandler;
        this.uiState = uiState;
        this.secondaryUiState = secondaryUiState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdCallback = thirdCallback;
        this.navController = navController;
    }

    /**
     * Called as (composer, changed). The changed value is unboxed but not used, and RecomposeScopeImplKt.updateChangedFlags(1) is
     * passed on instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; any other type fails this cast with a
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments are positional, so their order must match CartRecapScreen's parameter list
        // exactly, with the composer and flags last.
        CartRecapScreenKt.CartRecapScreen(
                this.coroutineScopeHolder,
                this.lifecycleOwner,
                this.checkoutViewModel,
                this.deliveryCguViewModel,
                this.dalleBexChooserViewModel,
                this.cartRecapErrorHandler,
                this.uiState,
                this.secondaryUiState,
                this.firstCallback,
                this.secondCallback,
                this.firstHandler,
                this.secondHandler,
                this.thirdCallback,
                this.navController,
                composer,
                i
        );
        // Unit.INSTANCE is the Kotlin no-value result a Function2 used as a composable lambda has
        // to return.
        return Unit.INSTANCE;
    }
}
