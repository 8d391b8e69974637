/*
 * Maps each Java primitive type, plus Object for any reference, to the byte size used when
 * estimating object field layout, with references counted as 4 bytes.
 */
package cache.hardware;

public enum PrimitiveSize {
    BYTE(Byte.TYPE, 1),
    SHORT(Short.TYPE, 2),
    INT(Integer.TYPE, 4),
    LONG(Long.TYPE, 8),
    FLOAT(Float.TYPE, 4),
    DOUBLE(Double.TYPE, 8),
    BOOLEAN(Boolean.TYPE, 1),
    CHAR(Character.TYPE, 2),
    REFERENCE(Object.class, 4);

    public final Class javaClass;

    public final long size;

    PrimitiveSize(Class cls, long j) {
        this.javaClass = cls;
        this.size = j;
    }
}
