package app.dallebex

import app.renlato.CurrentSelection
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import sat.SatSelectionHandler

/**
 * The eat type that a restaurant really serves for the one picked in the chooser (`DalleBexViewModel.selectDalleBex`:
 * the result's eat type replaces the picked one, none keeps it).
 * Written: the class existed nowhere. Inferred from its one call (`fetchMenuSat`): only table service can change,
 * through the table-service check ([SatSelectionHandler]).
 */
class DalleBexFetcher(private val satSelectionHandler: SatSelectionHandler) {

    suspend fun fetchMenuSat(dalleBexUsable: DalleBex, restaurant: Restaurant): CurrentSelection? {
        if (dalleBexUsable != DalleBex.SAT) return null
        return satSelectionHandler.handle(restaurant)?.let { CurrentSelection(it.selection, restaurant) }
    }
}
