/*
 * Reports whether the provider's current DalleBex is DELIVERY. The enum is compared by identity,
 * so a null value gives false.
 */
package app.restaurant;

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;

import dallebex.DalleBexProvider2;

public final class DeliveryChecker {
    public final DalleBexProvider2 dalleBexSource;

    public DeliveryChecker(DalleBexProvider2 dalleBexProvider2) {
        this.dalleBexSource = dalleBexProvider2;
    }

    public final boolean isDelivery() {
        return this.dalleBexSource.getDalleBex() == DalleBex.DELIVERY;
    }
}
