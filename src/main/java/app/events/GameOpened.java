/*
 * Carries one final TrackingSource, origin, which alone sets equality, hash and text.
 */
package app.events;

import app.ui2.StringUtils2;

public final class GameOpened extends StringUtils2 {
    public final TrackingSource origin;

    public GameOpened(TrackingSource origin) {
        this.origin = origin;
    }

    public final TrackingSource getOrigin() {
        return this.origin;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GameOpened)) {
            return false;
        } else {
            GameOpened that = (GameOpened)o;
            // Origins are compared by reference with ==, so equal but distinct objects do not
            // match.
            return this.origin == that.origin;
        }
    }

    public int hashCode() {
        // A null origin makes this throw NullPointerException.
        return this.origin.hashCode();
    }

    public String toString() {
        return "GameOpened(origin=" + this.origin + ")";
    }
}
