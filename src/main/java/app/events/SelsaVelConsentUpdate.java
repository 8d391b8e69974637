/*
 * Carries one final boolean, consent, readable as a field or through getConsent. Two instances are
 * equal exactly when their consent flags match.
 */
package app.events;

import app.ui2.StringUtils2;

public final class SelsaVelConsentUpdate extends StringUtils2 {
    public final boolean consent;

    public SelsaVelConsentUpdate(boolean consent) {
        this.consent = consent;
    }

    public final boolean getConsent() {
        return this.consent;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SelsaVelConsentUpdate)) {
            return false;
        } else {
            SelsaVelConsentUpdate that = (SelsaVelConsentUpdate)o;
            return this.consent == that.consent;
        }
    }

    public int hashCode() {
        // The hash is 1231 for true and 1237 for false, which keeps it consistent with equals.
        return Boolean.hashCode(this.consent);
    }

    public String toString() {
        return "SelsaVelConsentUpdate(consent=" + this.consent + ")";
    }
}
