/*
 * Declares the SHOW_OFFERS_CLICK analytics event constant and its class, built from one fixed
 * event string.
 */
package app.analytics4;

import app.events.AnalyticsEvent;

public final class ShowOffersClickEvent extends AnalyticsEvent {
    public static final ShowOffersClickEvent SHOW_OFFERS_CLICK = new ShowOffersClickEvent("mes_offres");

    /**
     * An identical reference returns true at once; otherwise only the class is checked, so
     * instances with different strings still count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowOffersClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -943437395;
    }

    @Override
    public final String toString() {
        return "ShowOffersClick";
    }

    public ShowOffersClickEvent(String str) {
        super(str);
    }
}
