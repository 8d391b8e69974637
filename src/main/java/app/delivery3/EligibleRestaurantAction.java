/*
 * Zero-argument function that passes its stored restaurant to its stored callback and returns
 * Unit.
 */
package app.delivery3;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibleRestaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EligibleRestaurantAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final DeliveryEligibleRestaurant restaurant;

    public EligibleRestaurantAction(Function1 function1, DeliveryEligibleRestaurant deliveryEligibleRestaurant, int i) {
        this.kind = i;
        this.callback = function1;
        this.restaurant = deliveryEligibleRestaurant;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change what invoke does or returns.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.restaurant);
                // Unit.INSTANCE is returned because Function0 must produce an object, and the
                // callback's own result is discarded.
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.restaurant);
                return Unit.INSTANCE;
        }
    }
}
