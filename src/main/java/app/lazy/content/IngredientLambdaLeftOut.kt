// Left out of the build (build/left-out.txt): the first commit's lines that IngredientLambda.kt no longer holds (10
// lines), moved here unchanged, in the declarations they stood in. Why: lines of IngredientLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 8f3f0dad,
// 8c40f278, b298e5b5.
package app.lazy.content
import geometry.Offset
import measure.MeasureScopeLayout
import measure.Placeable
class IngredientLambda(
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val measureScope = receiver as MeasureScopeLayout
                for (rowIndex in 0 until size) {
                    for (itemIdx in 0 until sizeItems) {
                        if (reverse) {
                            MeasureScopeLayout.placeReversed(measureScope, item, offset)
                        } else {
                            MeasureScopeLayout.placeOffset(measureScope, item, offset)
                        }
                    }
                }
            }
            2 -> {
                val measureScope = receiver as MeasureScopeLayout
                for (i in 0 until size) {
                    MeasureScopeLayout.place(measureScope, args[i] as Placeable, 0, 0)
                }
            }
            else -> {
                val measureScope = receiver as MeasureScopeLayout
                for (i in 0 until size) {
                    MeasureScopeLayout.placeRelative(measureScope, args[i] as Placeable, 0, 0)
                }
            }
        }
    }
}
