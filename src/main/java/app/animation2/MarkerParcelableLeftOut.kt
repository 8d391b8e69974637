// Left out of the build (build/left-out.txt): the first commit's lines that the built MarkerParcelable.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MarkerParcelable.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 616488ee.
package app.animation2
import app.parcelcreators.CreatorDispatcher
object MarkerParcelable : CardStateBase() {
    val CREATOR =
        CreatorDispatcher(29) as Parcelable.Creator<MarkerParcelable>
}
