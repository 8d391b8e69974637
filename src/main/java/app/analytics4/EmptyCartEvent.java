/*
 * Declares the EMPTY_CART analytics event constant and its class, created from a fixed event
 * string.
 */
package app.analytics4;

import app.events.AnalyticsEvent;

public final class EmptyCartEvent extends AnalyticsEvent {
    public static final EmptyCartEvent EMPTY_CART = new EmptyCartEvent("panier_vide");

    /**
     * Any other EmptyCartEvent counts as equal, even one built from a different string; the hash
     * code is likewise constant.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyCartEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 556140422;
    }

    @Override
    public final String toString() {
        return "EmptyCart";
    }

    public EmptyCartEvent(String str) {
        super(str);
    }
}
