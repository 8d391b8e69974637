/*
 * Event carrying one is_user_logged property, built as a one-entry map passed to AbstractEvent
 * with tag 0. Equality and hash depend only on the flag, so two events with the same flag are
 * interchangeable as map or set keys.
 */
package app.screen2;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import zipline.HtmlTags;

public final class IsUserLoggedEvent extends AbstractEvent {
    public final boolean loggedIn;

    public IsUserLoggedEvent(boolean loggedIn) {
        super(MapsKt.mapOf(new Pair("is_user_logged", Boolean.valueOf(loggedIn))), 0);
        this.loggedIn = loggedIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsUserLoggedEvent)) {
            return false;
        }
        return this.loggedIn == ((IsUserLoggedEvent) obj).loggedIn;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loggedIn);
    }

    @Override
    public final String toString() {
        return HtmlTags.concatWithFlag("IsUserLogged(isLogged=", ")", this.loggedIn);
    }
}
