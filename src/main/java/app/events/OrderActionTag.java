/*
 * Records three final boolean flags: withFavoriteRestaurant, withOfferItem and withLoyaltyItem.
 * Equality, hash and text all use all three flags.
 */
package app.events;

import app.ui2.StringUtils2;

public final class OrderActionTag extends StringUtils2 {
    public final boolean withFavoriteRestaurant;
    public final boolean withOfferItem;
    public final boolean withLoyaltyItem;

    public OrderActionTag(boolean withFavoriteRestaurant, boolean withOfferItem, boolean withLoyaltyItem) {
        this.withFavoriteRestaurant = withFavoriteRestaurant;
        this.withOfferItem = withOfferItem;
        this.withLoyaltyItem = withLoyaltyItem;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OrderActionTag)) {
            return false;
        } else {
            OrderActionTag that = (OrderActionTag)o;
            // The flags are compared in declaration order, and the first mismatch returns false.
            if (this.withFavoriteRestaurant != that.withFavoriteRestaurant) {
                return false;
            } else if (this.withOfferItem != that.withOfferItem) {
                return false;
            } else {
                return this.withLoyaltyItem == that.withLoyaltyItem;
            }
        }
    }

    public int hashCode() {
        // Each later flag is folded in after multiplying by 31. For true, false, true the hash is
        // (1231*31+1237)*31+1231 = 1222569, so the position of each flag changes the result.
        int result = Boolean.hashCode(this.withFavoriteRestaurant);
        result = result * 31 + Boolean.hashCode(this.withOfferItem);
        result = result * 31 + Boolean.hashCode(this.withLoyaltyItem);
        return result;
    }

    public String toString() {
        return "OrderActionTag(withFavoriteRestaurant=" + this.withFavoriteRestaurant + ", withOfferItem=" + this.withOfferItem + ", withLoyaltyItem=" + this.withLoyaltyItem + ")";
    }
}
