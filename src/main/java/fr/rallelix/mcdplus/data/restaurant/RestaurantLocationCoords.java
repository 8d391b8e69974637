/*
 * Holds a restaurant location's latitude and longitude as doubles, created through a
 * deserialization constructor that demands both fields. equals, hashCode and toString depend only
 * on those two values.
 */
package fr.rallelix.mcdplus.data.restaurant;

import app.work.core.HashUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RestaurantLocationCoords {
    public final double latitude;
    public final double longitude;
    public static final RemoteRestaurantPoiLocationCoordsCompanion Companion = new RemoteRestaurantPoiLocationCoordsCompanion();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestaurantLocationCoords)) {
            return false;
        }
        RestaurantLocationCoords other = (RestaurantLocationCoords) obj;
        // Double.compare makes NaN equal to itself and keeps 0.0 apart from -0.0, in line with
        // what Double.hashCode produces.
        if (Double.compare(this.latitude, other.latitude) == 0 && Double.compare(this.longitude, other.longitude) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * Double.hashCode(latitude) + Double.hashCode(longitude), so swapping the
        // coordinates usually gives a different hash.
        return (Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        // The longitude and the closing parenthesis are appended to the builder that
        // HashUtils.newBuilder returns from the prefix, the latitude and the separator.
        StringBuilder builder = HashUtils.newBuilder("Coords(lat=", this.latitude, ", long=");
        builder.append(this.longitude);
        builder.append(")");
        return builder.toString();
    }

    public RestaurantLocationCoords(double latitude, double longitude, int seen0) {
        // Both low bits of seen0 are required; seen0 = 2 gives 2 & 3 = 2, so the kotlinx
        // missing-field exception is thrown with this serializer's descriptor.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, RestaurantLocationCoordsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
