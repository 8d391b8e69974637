/*
 * Declares one analytics event type and its shared constant ACCOUNT_TAP, created from a fixed
 * event string.
 */
package app.analytics4;

import app.events.AnalyticsEvent;

public final class AccountTapEvent extends AnalyticsEvent {
    public static final AccountTapEvent ACCOUNT_TAP = new AccountTapEvent("visite_page_compte");

    /**
     * Equality ignores the constructor's string: any two instances of this class are equal, which
     * matches the single fixed hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountTapEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 342695901;
    }

    @Override
    public final String toString() {
        return "AccountTap";
    }

    public AccountTapEvent(String str) {
        super(str);
    }
}
