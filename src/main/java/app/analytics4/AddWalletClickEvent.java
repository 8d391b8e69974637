/*
 * Defines the analytics event type exposed as the constant ADD_WALLET_CLICK, built from one fixed
 * event string passed up to AnalyticsEvent.
 */
package app.analytics4;

import app.events.AnalyticsEvent;

public final class AddWalletClickEvent extends AnalyticsEvent {
    public static final AddWalletClickEvent ADD_WALLET_CLICK = new AddWalletClickEvent("cta_ajout_wallet");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddWalletClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * The value is the same for every instance, which keeps hashing consistent with equals, since
     * equals matches on class alone.
     */
    @Override
    public final int hashCode() {
        return -70039595;
    }

    @Override
    public final String toString() {
        return "AddWalletClick";
    }

    public AddWalletClickEvent(String str) {
        super(str);
    }
}
