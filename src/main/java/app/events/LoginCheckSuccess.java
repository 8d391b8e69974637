/*
 * A field-free StringUtils2 subtype whose instances are all equal to one another.
 */
package app.events;

import app.ui2.StringUtils2;

public final class LoginCheckSuccess extends StringUtils2 {
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoginCheckSuccess)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Shares its hash with LoginCheckError. The instanceof test in equals still tells the two
        // types apart.
        return EventCategory.PERSONAL_DATA.hashCode();
    }

    public String toString() {
        return "LoginCheckSuccess(eventCategory=" + EventCategory.PERSONAL_DATA + ")";
    }
}
