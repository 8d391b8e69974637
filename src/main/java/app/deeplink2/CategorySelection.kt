package app.deeplink2

import app.ui3.Deeplink
import fr.rallelix.mcdplus.domain.model.CatalogCategory

/**
 * A catalog category that a deep link asked to open (CatalogDeepLinkViewModel builds it from the
 * link's categoryRef). DeeplinkResolver holds it as the pending deep link, and the checkout screen
 * (CheckoutHandler.selectPendingCategory) reads its category once; null when the lookup found none.
 */
data class CategorySelection(val category: CatalogCategory?) : Deeplink()
