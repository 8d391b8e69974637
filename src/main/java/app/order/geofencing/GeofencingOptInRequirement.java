/*
 * Value object pairing an icon resource id with a title resource id, compared, hashed and printed
 * by those two ints.
 */
package app.order.geofencing;

import app.tracking.TextUtilsKt;

public final class GeofencingOptInRequirement {
    public final int iconRes;
    public final int titleRes;

    public GeofencingOptInRequirement(int i, int i2) {
        this.iconRes = i;
        this.titleRes = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise both ids must match.
        if (this != obj) {
            if (!(obj instanceof GeofencingOptInRequirement)) {
                return false;
            }
            GeofencingOptInRequirement geofencingOptInRequirement = (GeofencingOptInRequirement) obj;
            if (this.iconRes != geofencingOptInRequirement.iconRes) {
                return false;
            }
            if (this.titleRes != geofencingOptInRequirement.titleRes) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so iconRes 2 and titleRes 5 hash to 2 * 31 +
        // 5 = 67.
        return Integer.hashCode(this.titleRes) + Integer.hashCode(this.iconRes) * 31;
    }

    @Override
    public final String toString() {
        return TextUtilsKt.concatInts(this.iconRes, this.titleRes, "GeofencingOptInRequirement(iconRes=", ", titleRes=", ")");
    }
}
