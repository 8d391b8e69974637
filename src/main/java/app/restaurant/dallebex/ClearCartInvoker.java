package app.restaurant.dallebex;

import fr.rallelix.mcdplus.domain.offer.model.ProductOffer;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import app.order5.RestaurantMapLambda;

import app.viewmodel.ScopedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        ScopedViewModel checkoutHandler = this.cart;
        Restaurant restaurant = this.restaurant;
        boolean withOffer = this.withOffer;
        ProductOffer productOffer = this.productOffer;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        // The work goes through the handler's launch. invoke returns Unit and passes back no
        // result from that work.
        checkoutHandler.launch(new RestaurantMapLambda(checkoutHandler, restaurant, withOffer, productOffer, firstAction, secondAction, null, 2));
        return Unit.INSTANCE;
    }
}
