// Left out of the build (build/left-out.txt): the first commit's lines that TabIndicatorPlacer.kt no longer holds
// (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of TabIndicatorPlacer.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ecc8d3d0, 22a46829, 8c40f278, b298e5b5.
package app.ui.tabs
import composables.ComposableLambda
import layout.MeasureScope
import layout.MeasureScopeLayout
import layout.Placeable
class TabIndicatorPlacer : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val layout = p1 as MeasureScopeLayout
                val tabLayouts = placeables.map { item ->
                    MeasureScopeLayout.place(layout, placeable, itemOffset, 0)
                }
                measureScope.subcompose(
                    ComposableLambda(indicator, true, 570333307)
                ).forEach { measurable ->
                    MeasureScopeLayout.place(
                        layout,
                        measurable.measure(ConstraintsFactory.create(width, width, height, height)),
                    )
                }
            }
            else -> {
                val layout = p1 as MeasureScopeLayout
                MeasureScopeLayout.placeAtOffset(
                )
            }
        }
    }
}
