/*
 * Carries one final boolean, saving, exposed both as a public field and through getSaving. Two
 * instances are equal exactly when their saving flags match.
 */
package app.events;

import app.ui2.StringUtils2;

public final class DorneVexCardRegistration extends StringUtils2 {
    public final boolean saving;

    public DorneVexCardRegistration(boolean saving) {
        this.saving = saving;
    }

    public final boolean getSaving() {
        return this.saving;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DorneVexCardRegistration)) {
            return false;
        } else {
            DorneVexCardRegistration that = (DorneVexCardRegistration)o;
            return this.saving == that.saving;
        }
    }

    public int hashCode() {
        // The hash is 1231 when saving is true and 1237 when it is false.
        return Boolean.hashCode(this.saving);
    }

    public String toString() {
        return "DorneVexCardRegistration(saving=" + this.saving + ")";
    }
}
