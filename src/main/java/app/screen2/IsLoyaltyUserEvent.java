/*
 * Event carrying one is_loyalty_user property, built as a one-entry map passed to AbstractEvent
 * with tag 0. Equality and hash depend only on the flag, so two events with the same flag are
 * interchangeable as map or set keys.
 */
package app.screen2;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import zipline.HtmlTags;

public final class IsLoyaltyUserEvent extends AbstractEvent {
    public final boolean loyaltyUser;

    public IsLoyaltyUserEvent(boolean loyaltyUser) {
        super(MapsKt.mapOf(new Pair("is_loyalty_user", Boolean.valueOf(loyaltyUser))), 0);
        this.loyaltyUser = loyaltyUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsLoyaltyUserEvent)) {
            return false;
        }
        return this.loyaltyUser == ((IsLoyaltyUserEvent) obj).loyaltyUser;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loyaltyUser);
    }

    @Override
    public final String toString() {
        return HtmlTags.concatWithFlag("IsLoyaltyUser(value=", ")", this.loyaltyUser);
    }
}
