package app.lottie

import androidx.compose.ui.layout.Placeable
import app.ui.layout.MeasureScopeLayout

/**
 * Every case places at offset 0, 0. Cases 0, 6 and any other index use place, 1 uses
 * placeRelative, and 2 to 5 use placeRelativeWithLayer.
 */
class PlaceableLayoutLambda(
    val placeable: Placeable,
    val caseIndex: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        val placementScope = p1 as MeasureScopeLayout
        when (caseIndex) {
            0 -> {
                MeasureScopeLayout.place(placementScope, placeable, 0, 0)
                return Unit
            }
            1 -> {
                MeasureScopeLayout.placeRelative(placementScope, placeable, 0, 0)
                return Unit
            }
            2,
            3,
            4,
            5 -> {
                MeasureScopeLayout.placeRelativeWithLayer(placementScope, placeable, 0, 0)
                return Unit
            }
            6 -> {
                MeasureScopeLayout.place(placementScope, placeable, 0, 0)
                return Unit
            }
            else -> {
                MeasureScopeLayout.place(placementScope, placeable, 0, 0)
                return Unit
            }
        }
    }
}
