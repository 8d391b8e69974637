/*
 * Wraps one final boolean, consent. equals is true only for another SelsaVelValidation with the
 * same flag, even though SelsaVelConsentUpdate has the same shape.
 */
package app.events;

import app.ui2.StringUtils2;

public final class SelsaVelValidation extends StringUtils2 {
    public final boolean consent;

    public SelsaVelValidation(boolean consent) {
        this.consent = consent;
    }

    public final boolean getConsent() {
        return this.consent;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SelsaVelValidation)) {
            return false;
        } else {
            SelsaVelValidation that = (SelsaVelValidation)o;
            return this.consent == that.consent;
        }
    }

    public int hashCode() {
        // Consent true hashes to 1231 and false hashes to 1237.
        return Boolean.hashCode(this.consent);
    }

    public String toString() {
        return "SelsaVelValidation(consent=" + this.consent + ")";
    }
}
