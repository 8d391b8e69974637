/*
 * Zero-argument callback dispatched on kind: kind 0 returns an error alert state holding a new
 * kind-1 callback on the same view model, and any other kind starts a data load on that view
 * model, passing its isFromOfferList flag, then returns Unit.
 */
package app.cart.ui;

import alert.ErrorAlertState;
import app.ui2.JsonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.effects.actions.ActionEffectCoroutine;
import restaurants.sheet.RestaurantPredicateLambda;

public final class CartActionCallback implements Function0 {
    public final int kind;
    public final OffersViewModel viewModel;

    public CartActionCallback(OffersViewModel offersViewModel, int i) {
        this.kind = i;
        this.viewModel = offersViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ErrorAlertState(null, new CartActionCallback(this.viewModel, 1), 3);
            default:
                OffersViewModel offersViewModel = this.viewModel;
                boolean z = offersViewModel.isFromOfferList;
                JsonUtilsKt.launchDataLoad(offersViewModel, new RestaurantPredicateLambda(26), new ActionEffectCoroutine(3, offersViewModel, null, z));
                return Unit.INSTANCE;
        }
    }
}
