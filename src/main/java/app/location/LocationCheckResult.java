/*
 * Immutable value with three booleans from a location check: overall success, permission state and
 * location-services state. equals, hashCode and toString each use all three fields. copy$default
 * builds a new result from an int mask.
 */
package app.location;

import app.work.core.HashUtils;

public final class LocationCheckResult {
    public final boolean success;
    public final boolean locationPermissionEnabled;
    public final boolean locationServicesEnabled;

    public LocationCheckResult(boolean success2, boolean locationPermissionEnabled2, boolean locationServicesEnabled2) {
        this.success = success2;
        this.locationPermissionEnabled = locationPermissionEnabled2;
        this.locationServicesEnabled = locationServicesEnabled2;
    }

    // Bits set in the mask keep this result's value; the others take the given success or true.
    public static LocationCheckResult copy$default(LocationCheckResult locationCheckResult, boolean success2, int i) {
        // With mask 1, success is kept and both flags become true. With mask 6, both flags are
        // kept and the given success2 is used.
        if ((i & 1) != 0) {
            success2 = locationCheckResult.success;
        }
        // The success2 argument only affects the success field; a flag whose bit is clear is set
        // to true.
        boolean permissionEnabled = (i & 2) != 0 ? locationCheckResult.locationPermissionEnabled : true;
        boolean servicesEnabled = (i & 4) != 0 ? locationCheckResult.locationServicesEnabled : true;
        return new LocationCheckResult(success2, permissionEnabled, servicesEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationCheckResult)) {
            return false;
        }
        LocationCheckResult locationCheckResult = (LocationCheckResult) obj;
        return this.success == locationCheckResult.success && this.locationPermissionEnabled == locationCheckResult.locationPermissionEnabled && this.locationServicesEnabled == locationCheckResult.locationServicesEnabled;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of success times 31, has combineHash fold in the permission flag,
        // and then adds the hash of the services flag.
        return HashUtils.combineHash(Boolean.hashCode(this.success) * 31, 31, this.locationPermissionEnabled) + Boolean.hashCode(this.locationServicesEnabled);
    }

    @Override
    public final String toString() {
        return "LocationCheckResult(success=" + this.success + ", locationPermissionEnabled=" + this.locationPermissionEnabled + ", locationServicesEnabled=" + this.locationServicesEnabled + ")";
    }
}
