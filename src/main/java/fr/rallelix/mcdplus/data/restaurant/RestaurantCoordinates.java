/*
 * Holds a latitude and longitude pair as floats, created through a deserialization constructor
 * that rejects input missing either field. Equality, hashing and the text form all derive from
 * those two values alone.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.Serializable;
import serialsupport.DescriptorStrings;

@Serializable
public final class RestaurantCoordinates {
    public final float latitude;
    public final float longitude;
    public static final CoordinatesCompanion Companion = new CoordinatesCompanion();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestaurantCoordinates)) {
            return false;
        }
        RestaurantCoordinates other = (RestaurantCoordinates) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.latitude, other.latitude) == 0 && Float.compare(this.longitude, other.longitude) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, the hash is 31 * Float.hashCode(latitude) + Float.hashCode(longitude), so
        // swapping the two values usually changes it.
        return (Float.hashCode(this.latitude) * 31) + Float.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        return "Coordinates(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    public RestaurantCoordinates(float latitude, float longitude, int seen0) {
        // Both low bits of seen0 must be set; seen0 = 1 gives 1 & 3 = 1, which is not 3, so
        // construction fails before any field is assigned.
        if (3 != (seen0 & 3)) {
            DescriptorStrings.throwMissingFieldException(seen0, 3, Coordinates$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
