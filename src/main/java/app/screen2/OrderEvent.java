/*
 * Order event with three flags, passed to AbstractEvent as a map keyed is_favourite_restaurant,
 * is_offer_item and is_loyalty_item with tag 0. Equality compares all three flags and the hash
 * mixes all three, so events with equal flags match.
 */
package app.screen2;

import app.tracking.TextUtilsKt;

import app.work.core.HashUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class OrderEvent extends AbstractEvent {
    public final boolean favoriteRestaurant;
    public final boolean loyaltyItem;
    public final boolean offerItem;

    /**
     * Parameter order is favourite, offer, loyalty, which differs from the field declaration
     * order; callers must follow the parameters.
     */
    public OrderEvent(boolean favoriteRestaurant, boolean offerItem, boolean loyaltyItem) {
        super(MapsKt.mapOf(new Pair[]{new Pair("is_favourite_restaurant", Boolean.valueOf(favoriteRestaurant)), new Pair("is_offer_item", Boolean.valueOf(offerItem)), new Pair("is_loyalty_item", Boolean.valueOf(loyaltyItem))}), 0);
        this.favoriteRestaurant = favoriteRestaurant;
        this.offerItem = offerItem;
        this.loyaltyItem = loyaltyItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderEvent)) {
            return false;
        }
        OrderEvent orderEvent = (OrderEvent) obj;
        if (this.favoriteRestaurant != orderEvent.favoriteRestaurant) {
            return false;
        }
        if (this.offerItem != orderEvent.offerItem) {
            return false;
        }
        return this.loyaltyItem == orderEvent.loyaltyItem;
    }

    @Override
    public final int hashCode() {
        // Starts from the favourite-restaurant hash times 31, combines in the offer flag through
        // combineHash, then adds the loyalty flag's hash.
        return Boolean.hashCode(this.loyaltyItem) + HashUtils.combineHash(Boolean.hashCode(this.favoriteRestaurant) * 31, 31, this.offerItem);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Order(withFavoriteRestaurant=").append(this.favoriteRestaurant).append(", withOfferItem=").append(this.offerItem).append(", withLoyaltyItem=");
        return TextUtilsKt.appendBooleanString(builder, this.loyaltyItem, ")");
    }
}
