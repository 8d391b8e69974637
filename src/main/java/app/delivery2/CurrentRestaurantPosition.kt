package app.delivery2

import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

/**
 * [CurrentDalleBexStateHolder] over the current order-type choice (DalleBexProvider2.currentSelection): its
 * position is the chosen restaurant's, which DeliverySelectionViewModel geocodes as the starting locality when no
 * delivery address is passed in. Written: the interface had no implementation; taking the restaurant's position as
 * the choice's is inferred (a choice holds no other position).
 */
class CurrentRestaurantPosition(private val selection: DalleBexProvider2) : CurrentDalleBexStateHolder {
    override val state: CurrentDalleBexStateHolder.State?
        get() = selection.currentSelection()?.let { (_, restaurant) ->
            object : CurrentDalleBexStateHolder.State {
                override val coords: Coordinates? = restaurant.coordinates
            }
        }
}
