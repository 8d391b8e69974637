package app.dallebex

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import menu.MenuRepository

/**
 * The chosen eat type goes to the order-type store once the customer settles on it ([menu.MenuRepository.setDalleBex]:
 * "once a new order type passed its checks").
 * Written: nothing implemented [SelectionListener].
 */
class StoreSelectionListener(private val menuRepository: MenuRepository) : SelectionListener {
    override suspend fun onSelected(dalleBex: DalleBex) = menuRepository.setDalleBex(dalleBex)
}
