/*
 * Immutable value of three ints, standard, transfer and range, compared field by field. The static
 * constants are shared preset combinations, and an equal value built elsewhere compares equal and
 * hashes alike.
 */
package app.encoder;

import app.di.StringFormatter;

public final class VideoDataSpace {
    public static final VideoDataSpace UNSPECIFIED = new VideoDataSpace(0, 0, 0);
    public static final VideoDataSpace BT709_LIMITED = new VideoDataSpace(1, 3, 2);
    public static final VideoDataSpace BT709_FULL = new VideoDataSpace(1, 3, 1);
    public static final VideoDataSpace BT2020_HLG_FULL = new VideoDataSpace(6, 7, 1);
    public static final VideoDataSpace BT2020_PQ_FULL = new VideoDataSpace(6, 6, 1);
    public final int range;
    public final int standard;
    public final int transfer;

    /**
     * The arguments go in the order standard, transfer, range, while the field declarations list
     * range first.
     */
    public VideoDataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VideoDataSpace)) {
            return false;
        }
        VideoDataSpace videoDataSpace = (VideoDataSpace) obj;
        if (this.standard == videoDataSpace.standard && this.transfer == videoDataSpace.transfer && this.range == videoDataSpace.range) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the 1000003 multiplier in int arithmetic, so overflow wraps. For
        // example, BT709_LIMITED and BT709_FULL differ only in the final XOR, range 2 versus 1.
        return ((((this.standard ^ 1000003) * 1000003) ^ this.transfer) * 1000003) ^ this.range;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("VideoEncoderDataSpace{standard=").append(this.standard).append(", transfer=").append(this.transfer).append(", range="), "}", this.range);
    }
}
