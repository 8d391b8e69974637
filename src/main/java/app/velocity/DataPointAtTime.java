/*
 * Mutable timestamp and value pair, reused in place by the ring buffer. Equality compares the time
 * exactly and the value with Float.compare, so NaN matches NaN and 0.0 differs from -0.0.
 */
package app.velocity;

import app.work.core.HashUtils;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        return this.time == dataPointAtTime.time && Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the time hash plus the value hash, consistent with equals.
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return HashUtils.appendWithSuffix(sb, this.dataPoint, ')');
    }
}
