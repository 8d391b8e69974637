package ee0

import catalog.CatalogItem

/**
 * The payment choice's one-shot events, written from their one user: AnimationPaymentSelectionViewModel sends
 * [PaymentSelectedEvent] once an instrument is kept, and its screen goes back then. A screen event, as the others
 * on the base's channel are (catalog.CatalogItem).
 */
sealed class PaymentEvent : CatalogItem {
    data object PaymentSelectedEvent : PaymentEvent()
}
