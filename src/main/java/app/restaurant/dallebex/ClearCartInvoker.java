package app.restaurant.dallebex;

import fr.rallelix.mcdplus.domain.offer.model.ProductOffer;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A deferred action carried by the confirmation event. Running it hands the captured restaurant,
 * offer flag, offer and both callbacks to the checkout handler.
 */
public final class ClearCartInvoker implements Function0 {
    public final ProductOffer productOffer;
    public final CheckoutHandler cart;
    public final Restaurant restaurant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean withOffer;

    public ClearCartInvoker(CheckoutHandler checkoutHandler, Restaurant restaurant, boolean withOffer, ProductOffer productOffer, Function0 firstAction, Function0 secondAction) {
        this.cart = checkoutHandler;
        this.restaurant = restaurant;
        this.withOffer = withOffer;
        this.productOffer = productOffer;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CheckoutHandler checkoutHandler = this.cart;
        Restaurant restaurant = this.restaurant;
        boolean withOffer = this.withOffer;
        ProductOffer productOffer = this.productOffer;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        // The work goes through the handler's launch. invoke returns Unit and passes back no
        // result from that work.
        // The launched body is RestaurantMapLambda kind 2's (app/order5/RestaurantMapLambda.kt's third form:
        // the order processor's processOrder with the captured values), called here directly.
        checkoutHandler.launch(new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return checkoutHandler.processOrder(restaurant, withOffer, productOffer, firstAction, secondAction, continuation);
            }
        });
        return Unit.INSTANCE;
    }
}
