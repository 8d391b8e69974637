// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ParkingSpaceEntryFragmentArgs.kt no longer holds (3 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ParkingSpaceEntryFragmentArgs.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 26fd440e, 0a598261.
package app.parkingspace
import app.nav.NavArgs2
import app.util.BundleArgs
data class ParkingSpaceEntryFragmentArgs(
) : NavArgs2 {
    companion object {
        fun fromBundle(bundle: Bundle): ParkingSpaceEntryFragmentArgs {
            if (!BundleArgs.contains(bundle, "bundle", ParkingSpaceEntryFragmentArgs::class.java, "orderRef")) {
            }
        }
    }
}
