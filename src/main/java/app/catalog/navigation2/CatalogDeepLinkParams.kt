/*
 * Holds what CatalogDeepLinkActions index 0 derives from the fragment arguments and launching URI;
 * idTable is already parsed to Int.
 */
package app.catalog.navigation2

import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter

data class CatalogDeepLinkParams(
    val promo: String?,
    val celPage: String?,
    val offerType: OfferTypeFilter,
    val categoryRef: String?,
    val subCatalog: String?,
    val restaurantRef: String?,
    val idTable: Int?,
    val isClickAndCollect: Boolean?,
    val isSat: Boolean?,
    val isOrderByChoosingRestaurantDeeplink: Boolean
)
