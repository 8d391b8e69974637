/*
 * Declares the FIDELITY_TAP analytics event constant and its class, built from a fixed event
 * string.
 */
package app.analytics4;

import app.events.AnalyticsEvent;

public final class FidelityTapEvent extends AnalyticsEvent {
    public static final FidelityTapEvent FIDELITY_TAP = new FidelityTapEvent("visite_page_fid");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FidelityTapEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same value for every instance, in line with equals, which compares by class
     * only.
     */
    @Override
    public final int hashCode() {
        return -1135608394;
    }

    @Override
    public final String toString() {
        return "FidelityTap";
    }

    public FidelityTapEvent(String str) {
        super(str);
    }
}
