// Left out of the build (build/left-out.txt): the first commit's lines that the built PlaceableLayoutLambda.kt no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PlaceableLayoutLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 8c40f278,
// b298e5b5.
package app.lottie
import app.ui.layout.Placeable
import app.ui.layout.MeasureScopeLayout
class PlaceableLayoutLambda(
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val placementScope = p1 as MeasureScopeLayout
        when (caseIndex) {
            0 -> {
                MeasureScopeLayout.place(placementScope, placeable, 0, 0)
            }
            1 -> {
                MeasureScopeLayout.placeRelative(placementScope, placeable, 0, 0)
            }
            5 -> {
                MeasureScopeLayout.placeRelativeWithLayer(placementScope, placeable, 0, 0)
            }
            6 -> {
                MeasureScopeLayout.place(placementScope, placeable, 0, 0)
            }
            else -> {
                MeasureScopeLayout.place(placementScope, placeable, 0, 0)
            }
        }
    }
}
