package fr.rallelix.mcdplus.ui.catalog

import fr.rallelix.mcdplus.domain.model.CatalogEntry

/*
 * The events of the catalog fragment's three presenters, as CatalogFragment's handlers tell them apart (written: they
 * exist nowhere). Each handler acts only on its presenter's "Has…Event" cases.
 */

/** The products list's events (products.CatalogProductsViewModel). */
sealed class CatalogProductsEvents {
    sealed class HasCatalogProductsEvent : CatalogProductsEvents() {
        object ClearEvents : HasCatalogProductsEvent()
        object ClearErrorEvent : HasCatalogProductsEvent()
        /** A tap on one of the catalog's entries (a category or a product). */
        class ClickOnProductEvent(val product: CatalogEntry) : HasCatalogProductsEvent()
    }
}

/** The cart's events (cart.CatalogCartViewModel). */
sealed class CartEvent {
    sealed class HasCartEvent : CartEvent() {
        object ClickOnCartEvent : HasCartEvent()
        object ClearEvents : HasCartEvent()
        object ClearErrorEvent : HasCartEvent()
    }
}

/** The order footer's events (footer.OrderFooterViewModel). */
sealed class OrderFooterEvent {
    sealed class HasOrderFooterEvent : OrderFooterEvent() {
        object ClearEvents : HasOrderFooterEvent()
        object ClearErrorEvent : HasOrderFooterEvent()
        object GoToMenuEvent : HasOrderFooterEvent()
        object GoToOrderEvent : HasOrderFooterEvent()
    }
}
