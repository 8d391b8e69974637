/*
 * Holds three unrelated helpers that share no state: a lazy-list builder for catalog entries, a
 * switch that either returns a file handle unchanged or rebuilds it over a wrapped source, and a
 * mapper from app event types to analytics events.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.analytics.AnalyticsEvent
import app.catalog.detail.ComposableSection
import app.events.AccountTap
import app.events.AnalyticsScreenEvents
import app.events.CardUpdateEvent
import app.events.EmptyCartEvent
import app.events.FavoriteRestaurantUpdate
import app.events.FidelityTap
import app.events.OrderPurchasedEvent
import app.analytics4.AccountTapEvent
import app.analytics4.CartUpdateEvent
import app.tracking.EmptyCartAnalyticsEvent
import app.analytics4.FavoriteRestaurantUpdateEvent
import app.analytics4.FidelityTapEvent
import app.tracking.OrderPurchasedAnalyticsEvent
import app.analytics4.ShowOffersClickEvent
import app.ui.compose.CatalogEntryContent
import app.ui.lambda.EntryContentType

fun LazyListScope.addCatalogItems(
    catalogEntries: List<Any>,
    noEntryMessage: String,
    showPriceOnTile: Boolean,
    compact: Boolean,
    onEntryClick: ((Any) -> Unit)?
) {
    // An empty list yields exactly one item showing noEntryMessage, and the early return keeps
    // items from being added with a count of zero.
    if (catalogEntries.isEmpty()) {
        val textComposable = ComposableSection(noEntryMessage, 1)
        item(
            content = i3.d_2(textComposable, true, -1302892737)
        )
        return
    }

    items(
        count = catalogEntries.size,
        key = null,
        contentType = EntryContentType(catalogEntries, 1),
        itemContent = i3.d_2(
            CatalogEntryContent(catalogEntries, showPriceOnTile, compact, onEntryClick),
            true,
            802480018
        )
    )
}


fun decompressIfNeeded(handle: ia.q_2, enabled: Boolean): ia.q_2 {
    if (enabled) {
        val bufferedSource = handle.t0()
        val header = la.f_2.b
        // Either of the two values from la.f_2, tested at offset 0L, sends the handle down the
        // wrapping path; when enabled is false or neither test passes, the original handle comes
        // back unchanged.
        if (bufferedSource.n0(0L, header) || bufferedSource.n0(0L, la.f_2.a)) {
            val source = an.fb_2.d(ma.a_2(handle.t0()))
            return bn.a8_2.b(source, handle.getFileSystem())
        }
    }
    return handle
}


fun TagNames?.toDisplayModel(): AnalyticsEvent? {
    // Branches are tried in order and the first matching type wins; a null receiver matches no is
    // check and, like any unlisted type, gives null. Cart updates copy six fields, orders seven
    // including orderId.
    return when (this) {
        is EmptyCartEvent -> EmptyCartAnalyticsEvent.EMPTY_CART
        is FidelityTap -> FidelityTapEvent.FIDELITY_TAP
        is AccountTap -> AccountTapEvent.ACCOUNT_TAP
        is FavoriteRestaurantUpdate -> FavoriteRestaurantUpdateEvent.FAVORITE_RESTAURANT_UPDATE
        is AnalyticsScreenEvents -> ShowOffersClickEvent.SHOW_OFFERS_CLICK
        is OrderPurchasedEvent -> OrderPurchasedAnalyticsEvent(totalAmount, isFidelityMember, shippingMode, restaurant, restaurantId, productsId, orderId)
        is CardUpdateEvent -> CartUpdateEvent(
            this.totalPrice,
            this.isFidelityMember,
            this.shippingMode,
            this.restaurant,
            this.restaurantId,
            this.productsId
        )

        else -> null
    }
}
