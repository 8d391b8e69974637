/*
 * Chooses what to do for a DalleBex. When isSat() holds, ActionInfo is sent and nothing else
 * happens. Otherwise the catalog check runs and a pending category is selected.
 */
package app.restaurant.dallebex

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

suspend fun selectDalleBex(viewModel: CheckoutHandler, dalleBex: DalleBex) {
    if (dalleBex.isSat()) {
        viewModel.sendEvent(ActionInfo)
        return
    }
    viewModel.catalogRepository.checkDalleBex()
    CheckoutHandler.selectPendingCategory(viewModel)
}

suspend fun selectDalleBexIfPresent(viewModel: CheckoutHandler, dalleBex: DalleBex?) {
    if (dalleBex != null && dalleBex.isSat()) {
        viewModel.sendEvent(ActionInfo)
        return
    }
    // A null dalleBex skips the catalog check, but the pending category is still selected.
    if (dalleBex != null) {
        viewModel.catalogRepository.checkDalleBex()
    }
    CheckoutHandler.selectPendingCategory(viewModel)
}
