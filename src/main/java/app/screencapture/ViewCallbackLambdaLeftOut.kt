// Left out of the build (build/left-out.txt): the first commit's lines that ViewCallbackLambda.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewCallbackLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b298e5b5.
package app.screencapture
import layout.Placeable
import layout.PlacementScope
class ViewCallbackLambda(
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(caseId) {
            14 -> {
                val scope = p1 as PlacementScope
            }
            15 -> {
                val scope = p1 as PlacementScope
            }
            25 -> {
                val scope = p1 as PlacementScope
                PlacementScope.placeWithLayerDefaults(
                )
            }
        }
    }
}
