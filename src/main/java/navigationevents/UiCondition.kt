package navigationevents

/**
 * A one-off navigation event of the catalog screen, sent through the view model's event channel and routed by
 * app.ui.handlers.CatalogNavigationEffect: NavigateToSubCatalog, NavigateToCategory, NavigateToMenu and
 * NavigateToProductInformation.
 */
abstract class UiCondition
