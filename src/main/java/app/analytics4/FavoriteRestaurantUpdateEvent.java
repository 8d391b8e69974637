/*
 * Declares the FAVORITE_RESTAURANT_UPDATE analytics event constant and its class, whose
 * constructor forwards the event string to AnalyticsEvent.
 */
package app.analytics4;

import app.events.AnalyticsEvent;

public final class FavoriteRestaurantUpdateEvent extends AnalyticsEvent {
    public static final FavoriteRestaurantUpdateEvent FAVORITE_RESTAURANT_UPDATE = new FavoriteRestaurantUpdateEvent("change_resto_fav");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteRestaurantUpdateEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -7511671;
    }

    @Override
    public final String toString() {
        return "FavoriteRestaurantUpdate";
    }

    /**
     * Public, so other instances can be made; they still equal the constant and each other,
     * because equals checks only the class.
     */
    public FavoriteRestaurantUpdateEvent(String str) {
        super(str);
    }
}
