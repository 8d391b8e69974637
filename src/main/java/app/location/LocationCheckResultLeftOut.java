// Left out of the build (build/left-out.txt): the first commit's lines that the built LocationCheckResult.java no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LocationCheckResult.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ef110e3b.
package app.location;
public final class LocationCheckResult {
    public final int hashCode() {
        return HashUtils.mixBoolean(Boolean.hashCode(this.success) * 31, 31, this.locationPermissionEnabled) + Boolean.hashCode(this.locationServicesEnabled);
    }
}
