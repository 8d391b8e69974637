/*
 * Immutable pair of a flag and a count, with a shared DEFAULT instance whose flag is off and count
 * zero.
 */
package image.decode;

public final class DecodeOptions {
    public static final DecodeOptions DEFAULT;
    public final boolean enabled;
    public final int count;

    public DecodeOptions(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    static {
        DEFAULT = new DecodeOptions(false, 0);
    }
}
