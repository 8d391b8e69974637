package navigationevents

import catalog.CatalogItem

/**
 * A one-off navigation event of the catalog screen, sent through the view model's event channel and routed by
 * app.ui.handlers.CatalogNavigationEffect: NavigateToSubCatalog, NavigateToCategory, NavigateToMenu and
 * NavigateToProductInformation. An effect a view model sends to its screen, as the project's other effect bases
 * (app.navigation5.AbstractCondition ...): the event composables (RememberEventState) take it as one.
 */
abstract class UiCondition : CatalogItem
