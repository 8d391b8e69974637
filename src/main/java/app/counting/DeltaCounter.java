/*
 * Gives a mutable int counter value-based equality: two instances are equal when their count
 * fields match, the hash follows count, and toString hands count and a closing parenthesis to
 * StringFormatter with a prefixed builder.
 */
package app.counting;

import app.di.StringFormatter;

public final class DeltaCounter {
    public int count;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFormatter.appendAndClose(')', this.count, new StringBuilder("DeltaCounter(count="));
    }
}
