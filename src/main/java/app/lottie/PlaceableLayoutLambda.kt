/*
 * Places the measured placeable at offset (0, 0) inside a placement block; caseIndex picks place,
 * placeRelative, or placeRelativeWithLayer.
 */
package app.lottie

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutLambda(
    val placeable: Placeable,
    val caseIndex: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        val placementScope = p1 as Placeable.PlacementScope
        when (caseIndex) {
            0 -> {
                with(placementScope) { placeable.place(0, 0) }
                return Unit
            }
            1 -> {
                // placeRelative mirrors the x position in right-to-left layouts, unlike place.
                with(placementScope) { placeable.placeRelative(0, 0) }
                return Unit
            }
            2,
            3,
            4,
            5 -> {
                // This variant also draws the placeable on its own graphics layer.
                with(placementScope) { placeable.placeRelativeWithLayer(0, 0) }
                return Unit
            }
            6 -> {
                with(placementScope) { placeable.place(0, 0) }
                return Unit
            }
            else -> {
                with(placementScope) { placeable.place(0, 0) }
                return Unit
            }
        }
    }
}
