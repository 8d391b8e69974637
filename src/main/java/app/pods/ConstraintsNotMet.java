/*
 * PodChoice carrying an integer reason. Equality, hashing and the text form depend on that reason
 * alone, so two instances with the same reason compare equal.
 */
package app.pods;

import app.di.StringFormatter;

public final class ConstraintsNotMet extends PodChoice {

    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet other = (ConstraintsNotMet) o;
        return reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(reason);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConstraintsNotMet(reason=");
        return StringFormatter.appendAndClose(')', reason, builder);
    }

}
