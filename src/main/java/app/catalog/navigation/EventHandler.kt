/*
 * Routes each CatalogItem to one of ten callbacks, chosen by its runtime type. The instance is
 * itself a (CatalogItem) -> Unit, so it can be passed wherever such a function is expected.
 */
package app.catalog.navigation

import catalog.CatalogItem

class EventHandler(
    val onOpenCatalog: (OpenCatalog) -> Unit,
    val onOpenOffers: (OpenOffers) -> Unit,
    val onOpenGameOffers: () -> Unit,
    val onOpenFidelity: (OpenFidelity) -> Unit,
    val onOpenProduct: (OpenProduct) -> Unit,
    val onGoToChoiceOrProduct: (GoToChoiceOrProductAction) -> Unit,
    val onOfferChoice: (OfferChoiceEvent) -> Unit,
    val onFlowWrapper: () -> Unit,
    val onInitialState: () -> Unit,
    val onDecision: () -> Unit
) : (CatalogItem) -> Unit {
    override fun invoke(event: CatalogItem) {
        // Six callbacks receive the event itself, while the game-offers, FlowWrapper, InitialState
        // and Decision callbacks take no argument. Any other CatalogItem falls through to else and
        // is ignored. If two types overlapped, the first matching branch would win.
        when (event) {
            is OpenCatalog -> this.onOpenCatalog.invoke(event)
            is OpenOffers -> this.onOpenOffers.invoke(event)
            is OpenGameOffers -> this.onOpenGameOffers.invoke()
            is OpenFidelity -> this.onOpenFidelity.invoke(event)
            is OpenProduct -> this.onOpenProduct.invoke(event)
            is GoToChoiceOrProductAction -> this.onGoToChoiceOrProduct.invoke(event)
            is OfferChoiceEvent -> this.onOfferChoice.invoke(event)
            is FlowWrapper -> this.onFlowWrapper.invoke()
            is InitialState -> this.onInitialState.invoke()
            is Decision -> this.onDecision.invoke()
            else -> Unit
        }
    }
}
