package app.ui.events

/**
 * Adapter: a screen's one-off event under the name AncvPaymentViewModel's channel takes; the screens' one-off effects
 * are catalog.CatalogItem (the order failures of app.base.OrderFailureMapper, app.payment.card.CardRequest, are).
 */
typealias UiEvent = catalog.CatalogItem
