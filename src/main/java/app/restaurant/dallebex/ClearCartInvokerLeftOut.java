// Left out of the build (build/left-out.txt): the first commit's lines that the built ClearCartInvoker.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ClearCartInvoker.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: dc8b70a8.
package app.restaurant.dallebex;
import app.order5.RestaurantMapLambda;
import app.viewmodel.ScopedViewModel;
public final class ClearCartInvoker implements Function0 {
    public final Object invoke() {
        ScopedViewModel checkoutHandler = this.cart;
        checkoutHandler.launch(new RestaurantMapLambda(checkoutHandler, restaurant, withOffer, productOffer, firstAction, secondAction, null, 2));
    }
}
