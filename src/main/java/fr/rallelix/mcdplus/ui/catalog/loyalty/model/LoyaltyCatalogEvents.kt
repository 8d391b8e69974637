/*
 * Describes a navigation event pairing a product with an optional reward, the same pair the
 * fragment passes to its navigator.
 */
package fr.rallelix.mcdplus.ui.catalog.loyalty.model

import catalog.CatalogItem
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

sealed class LoyaltyCatalogEvents : CatalogItem {
    data class NavigateToChoiceOrProduct(
        val product: Product,
        val reward: RewardSimple?,
    ) : LoyaltyCatalogEvents()
}
