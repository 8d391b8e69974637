/*
 * A BaseEvent holding one final boolean, hasEnrolled, which alone decides equality, hash and text
 * form.
 */
package app.events;

import app.ui2.BaseEvent;

public final class LoyaltyStatus extends BaseEvent {
    public final boolean hasEnrolled;

    public LoyaltyStatus(boolean hasEnrolled) {
        this.hasEnrolled = hasEnrolled;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoyaltyStatus)) {
            return false;
        } else {
            LoyaltyStatus that = (LoyaltyStatus)o;
            return this.hasEnrolled == that.hasEnrolled;
        }
    }

    public int hashCode() {
        // Enrolled instances hash to 1231 and non-enrolled ones to 1237, so equal events share a
        // hash.
        return Boolean.hashCode(this.hasEnrolled);
    }

    public String toString() {
        return "LoyaltyStatus(hasEnrolled=" + this.hasEnrolled + ")";
    }
}
