/*
 * Wraps a single int axis value with value-based equality: two instances are equal exactly when
 * their ints match, and the hash is that int's hash, so instances work as map keys.
 */
package app.input.pointer;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof IndirectPointerAxis) && this.value == ((IndirectPointerAxis) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
    }
}
