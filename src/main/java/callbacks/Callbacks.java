/*
 * Stateless value type: every Callbacks instance equals any other, all hash to 0, and toString
 * always shows onClose as null.
 */
package callbacks;

public final class Callbacks {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Callbacks);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Callbacks(onClose=" + ((Object) null) + ")";
    }
}
