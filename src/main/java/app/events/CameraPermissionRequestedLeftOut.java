// Left out of the build (build/left-out.txt): the first commit's lines that the built
// CameraPermissionRequested.java no longer holds (3 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of CameraPermissionRequested.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: dd21bbf3.
package app.events;
public final class CameraPermissionRequested extends StringUtils2{
    public int hashCode() {
        int result = ShippingMode.TABLE_SERVICE.hashCode();
        result = 31 * result + CategoryType.COMMAND_PART.hashCode();
    }
    public String toString() {
        return "CameraPermissionRequested(shippingMode=" + ShippingMode.TABLE_SERVICE + ", categoryName=" + CategoryType.COMMAND_PART + ", isPermissionDenied=" + permissionDenied + ")";
    }
}
