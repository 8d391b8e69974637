/*
 * IndexedVariant with index 1, shared as one instance.
 */
package app.bundle.serializer;

public final class SecondaryVariant extends IndexedVariant {
    public static final SecondaryVariant instance = new SecondaryVariant(1);

    public SecondaryVariant(int index) {
        super(index);
    }
}
