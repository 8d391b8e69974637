/*
 * Holds two final booleans, firstCameraConsentRequest and permissionGranted, as a UserEvent value.
 * equals, hashCode and toString all read both flags.
 */
package app.events;

public final class CameraPermissionScreen extends UserEvent{
    public final boolean firstCameraConsentRequest;
    public final boolean permissionGranted;

    public CameraPermissionScreen(boolean firstCameraConsentRequest, boolean permissionGranted){
        this.firstCameraConsentRequest = firstCameraConsentRequest;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraPermissionScreen)) return false;
        CameraPermissionScreen that = (CameraPermissionScreen) o;
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (firstCameraConsentRequest != that.firstCameraConsentRequest) return false;
        return permissionGranted == that.permissionGranted;
    }

    @Override
    public int hashCode() {
        // The same constant seeds the hash of every instance, so only the two flags make hashes
        // differ. For true then false the result is (c*31+1231)*31+1237, where c is the seed.
        int result = ServiceType.TABLE_SERVICE.hashCode();
        result = 31 * result + Boolean.hashCode(firstCameraConsentRequest);
        result = 31 * result + Boolean.hashCode(permissionGranted);
        return result;
    }

    @Override
    public String toString() {
        return "CameraPermissionScreen(shippingMode=" + ServiceType.TABLE_SERVICE + ", isFirstCameraConsentRequest=" + firstCameraConsentRequest + ", isPermissionGranted=" + permissionGranted + ")";
    }
}
