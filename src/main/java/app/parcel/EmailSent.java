/*
 * Immutable event that records whether an email was sent successfully. Equality, hash and toString
 * all depend only on that flag.
 */
package app.parcel;

import app.loyalty.game.AbstractEventHandler;

import text.ToStringHelper;

public final class EmailSent extends AbstractEventHandler {
    public final boolean success;

    public EmailSent(boolean z) {
        this.success = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EmailSent) && this.success == ((EmailSent) obj).success;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return ToStringHelper.wrap("EmailSent(success=", ")", this.success);
    }
}
