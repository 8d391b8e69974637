/*
 * Int wrapper with value equality: two keys are equal when their ints match, and the hash follows
 * Integer.hashCode.
 */
package app.textmenu;

public final class ValueKey {
    public final int value;

    public ValueKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueKey) && this.value == ((ValueKey) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
