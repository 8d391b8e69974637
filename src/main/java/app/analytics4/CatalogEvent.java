/*
 * Supplies the CATALOG analytics event constant and the event class behind it, whose string is
 * handed to AnalyticsEvent.
 */
package app.analytics4;

import app.events.AnalyticsEvent;

public final class CatalogEvent extends AnalyticsEvent {
    public static final CatalogEvent CATALOG = new CatalogEvent("catalog");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1140560942;
    }

    /**
     * A fixed label that does not depend on the string given to the constructor.
     */
    @Override
    public final String toString() {
        return "Catalog";
    }

    public CatalogEvent(String str) {
        super(str);
    }
}
