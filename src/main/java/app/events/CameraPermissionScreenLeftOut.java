// Left out of the build (build/left-out.txt): the first commit's lines that the built CameraPermissionScreen.java
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of CameraPermissionScreen.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// dd21bbf3.
package app.events;
public final class CameraPermissionScreen extends UserEvent{
    public int hashCode() {
        int result = ShippingMode.TABLE_SERVICE.hashCode();
    }
    public String toString() {
        return "CameraPermissionScreen(shippingMode=" + ShippingMode.TABLE_SERVICE + ", isFirstCameraConsentRequest=" + firstCameraConsentRequest + ", isPermissionGranted=" + permissionGranted + ")";
    }
}
