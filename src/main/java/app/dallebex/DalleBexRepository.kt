package app.dallebex

import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

/**
 * The eat types the chooser offers when it is given no restaurant (`DalleBexViewModel`, a new order).
 * Written: the class existed nowhere. Inferred: the chosen restaurant's eat types with their status when a restaurant
 * is chosen (as `Restaurant.eatTypesWithBusinessStatus` gives them); before any restaurant is chosen, click and
 * collect, delivery and table service, each open, since the restaurant (or the delivery address, or the table's code)
 * is picked after the eat type: the first commit's chooser content (app.renlato's DalleBexContent) shows table service
 * as its third card when no restaurant is chosen, and the chooser sends a new order's table service to the SAT order.
 */
class DalleBexRepository(private val selectedRestaurant: SelectedRestaurantHolder) {

    val eatTypesWithBusinessStatus: Map<DalleBex, BusinessStatus>
        get() = selectedRestaurant.currentRestaurant?.eatTypesWithBusinessStatus()
            ?: listOf(DalleBex.CLICK_AND_COLLECT, DalleBex.DELIVERY, DalleBex.SAT)
                .associateWith { BusinessStatus.OPENED }
}
