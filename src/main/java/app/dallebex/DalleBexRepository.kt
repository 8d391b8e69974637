package app.dallebex

import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

/**
 * The eat types the chooser offers when it is given no restaurant (`DalleBexViewModel`, a new order).
 * Written: the class existed nowhere. Inferred: the chosen restaurant's eat types with their status when a restaurant
 * is chosen (as `Restaurant.eatTypesWithBusinessStatus` gives them); before any restaurant is chosen, each eat type
 * is open, since the restaurant (or the delivery address) is picked after the eat type.
 */
class DalleBexRepository(private val selectedRestaurant: SelectedRestaurantHolder) {

    val eatTypesWithBusinessStatus: Map<DalleBex, BusinessStatus>
        get() = selectedRestaurant.currentRestaurant?.eatTypesWithBusinessStatus()
            ?: listOf(DalleBex.EAT_IN, DalleBex.CLICK_AND_COLLECT, DalleBex.DELIVERY)
                .associateWith { BusinessStatus.OPENED }
}
