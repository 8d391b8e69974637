/*
 * Immutable pair of two nullable objects with value-based equality, a hash code and a readable
 * text form.
 */
package app.pool;

import app.tracking.TextUtilsKt;

import java.util.Objects;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof ObjectPair)) {
            return false;
        } else {
            ObjectPair pair = (ObjectPair)other;
            // Both parts are compared with Objects.equals, so two null parts count as equal and
            // subclasses of other types never match.
            return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
        }
    }

    public final int hashCode() {
        int secondHash = 0;
        int firstHash;
        if (this.first == null) {
            firstHash = 0;
        } else {
            firstHash = this.first.hashCode();
        }

        if (this.second != null) {
            secondHash = this.second.hashCode();
        }

        // XOR of the two hashes, with null counted as 0; (a, b) and (b, a) get the same hash, and
        // (x, x) always hashes to 0.
        return firstHash ^ secondHash;
    }

    public final String toString() {
        // Produces text such as Pair{a b}, with null parts shown as null.
        return TextUtilsKt.concat(new StringBuilder("Pair{").append(this.first).append(" "), this.second, "}");
    }
}
