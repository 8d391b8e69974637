// Left out of the build (build/left-out.txt): the first commit's lines that the built CumulativeCapping.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CumulativeCapping.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ef110e3b,
// 616488ee, ddb58304.
package app.product
import app.util2.Helpers
class CumulativeCapping(
): Capping(), Parcelable {
    override fun writeToParcel(
    ) {
        for (it in Helpers.parcelIterator(cappingGroups, dest)) {
        }
    }
}
