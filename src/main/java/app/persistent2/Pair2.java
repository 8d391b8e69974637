/*
 * Immutable pair of two untyped values, each set once in the constructor.
 */
package app.persistent2;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        super();
        this.first = first;
        this.second = second;
    }
}
