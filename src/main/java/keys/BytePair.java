/*
 * Holds two byte arrays as one value; the constructor keeps the given references, not copies.
 */
package keys;

public final class BytePair {

    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public BytePair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }
}
