/*
 * IndexedVariant with index 0, shared as one instance.
 */
package app.bundle.serializer;

public final class PrimaryVariant extends IndexedVariant {
    public static final PrimaryVariant instance = new PrimaryVariant(0);

    public PrimaryVariant(int index) {
        super(index);
    }
}
