/*
 * Serializable record of summary statistics: median and average as doubles, min, max, p10 and p90
 * as floats, and an int count. Equality and hashing cover all seven fields. A bitmask constructor
 * lets a caller supply only some values and leaves the rest at zero, and the no-argument
 * constructor gives an all-zero record.
 */
package telemetry.events;

import kotlinx.serialization.Serializable;
import app.ui2.ProductMenuKt;
import app.util2.Helpers;
import app.work.core.HashUtils;

@Serializable
public final class StatisticRecord {
    public final double average;
    public final int count;
    public final float max;
    public final double median;
    public final float min;
    public final float p10;
    public final float p90;
    public static final StatisticRecordCompanion Companion = new StatisticRecordCompanion();

    /**
     * Parameters run median, min, p10, count, average, p90, max, which differs from the field
     * order, so callers passing arguments by position must follow this list.
     */
    public StatisticRecord(double median, float min, float p10, int count, double average, float p90, float max) {
        this.median = median;
        this.min = min;
        this.p10 = p10;
        this.count = count;
        this.average = average;
        this.p90 = p90;
        this.max = max;
    }

    // Each bit of mask marks a supplied value; values without their bit default to zero.
    public StatisticRecord(int mask, double median, float min, float p10, int count, double average, float p90, float max) {
        // Example: mask 9 sets bits 1 and 8, so median and count come from the arguments while
        // min, p10, average, p90 and max become zero. Bits above 64 are ignored.
        if ((mask & 1) == 0) {
            this.median = 0.0D;
        } else {
            this.median = median;
        }

        if ((mask & 2) == 0) {
            this.min = 0.0F;
        } else {
            this.min = min;
        }

        if ((mask & 4) == 0) {
            this.p10 = 0.0F;
        } else {
            this.p10 = p10;
        }

        if ((mask & 8) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }

        if ((mask & 16) == 0) {
            this.average = 0.0D;
        } else {
            this.average = average;
        }

        if ((mask & 32) == 0) {
            this.p90 = 0.0F;
        } else {
            this.p90 = p90;
        }

        if ((mask & 64) == 0) {
            this.max = 0.0F;
        } else {
            this.max = max;
        }

    }

    public StatisticRecord() {
        // Gives the same result as the mask constructor with mask 0.
        this(0.0D, 0.0F, 0.0F, 0, 0.0D, 0.0F, 0.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatisticRecord)) {
            return false;
        } else {
            StatisticRecord that = (StatisticRecord)other;
            // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
            // -0.0, unlike ==.
            if (Double.compare(this.median, that.median) != 0) {
                return false;
            } else if (Float.compare(this.min, that.min) != 0) {
                return false;
            } else if (Float.compare(this.p10, that.p10) != 0) {
                return false;
            } else if (this.count != that.count) {
                return false;
            } else if (Double.compare(this.average, that.average) != 0) {
                return false;
            } else if (Float.compare(this.p90, that.p90) != 0) {
                return false;
            } else {
                return Float.compare(this.max, that.max) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds fields into the hash in the order median, min, p10, count, average, p90, passing
        // 31 to each helper, so every field that equals compares contributes.
        int hash = ProductMenuKt.mixFloat(ProductMenuKt.mixFloat(Double.hashCode(this.median) * 31, this.min, 31), this.p10, 31);
        int withCount = HashUtils.mixInt(this.count, hash, 31);
        int withP90 = ProductMenuKt.mixFloat(Helpers.mixDouble(this.average, withCount, 31), this.p90, 31);
        // max is added last, with no further multiplier.
        return Float.hashCode(this.max) + withP90;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StatisticRecord(median=");
        builder.append(this.median);
        builder.append(", min=");
        builder.append(this.min);
        builder.append(", p10=");
        builder.append(this.p10);
        builder.append(", count=");
        builder.append(this.count);
        // average is printed under the key avg, not under its field name.
        builder.append(", avg=");
        builder.append(this.average);
        builder.append(", p90=");
        builder.append(this.p90);
        builder.append(", max=");
        return ProductMenuKt.appendLast(builder, this.max, ')');
    }
}
