/*
 * Assembles the restaurant catalog's root list from four inputs: an optional root category, the
 * product offers, the product entries and the sub-catalog entries. It adds the root category only
 * for an open restaurant that has something to show. Then come a game-offers tile and an offers
 * tile when the offers call for them, and finally the sub-catalogs and products as given.
 */
package app.catalog

import app.offer.gameVariantOf
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.SubCatalog
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import timber.log.Timber

internal class RootCatalogCombiner(private val restaurant: Restaurant, private val catalogRepository: CatalogRepository) : suspend (CatalogEntry?, List<ProductOffer>, List<CatalogEntry>, List<CatalogEntry>) -> List<CatalogEntry> {
    override suspend fun invoke(
        rootCatalogEntry: CatalogEntry?,
        offerEntries: List<ProductOffer>,
        productEntries: List<CatalogEntry>,
        subCatalogs: List<CatalogEntry>
    ): List<CatalogEntry> {
        Timber.tag("CATALOG").d("combine getRootCatalogEntries")
        return buildList<CatalogEntry> {

            // The root category needs an open restaurant and at least one offer or product, so a
            // closed restaurant never shows it, even with offers.
            if (restaurant.isOpen && rootCatalogEntry != null) {
                if (offerEntries.isNotEmpty() || productEntries.isNotEmpty()) {
                    add(rootCatalogEntry)
                }
            }


            val gameEntries = offerEntries
                .map { it.offerType }
                .filterIsInstance<OfferType.Game>()
            // At most one game tile is added, titled and illustrated from the first Game offer's
            // variant, however many Game offers there are.
            if (gameEntries.isNotEmpty()) {
                add(
                    SubCatalog.GameOffers(
                        gameEntries[0]
                            .gameVariantOf().titleResId.getResourceString(),
                        gameEntries[0].gameVariantOf().imageResId
                    )
                )
            }
            // Any offer, game or not, adds the general offers tile, so a single Game offer yields
            // both tiles.
            if (offerEntries.isNotEmpty()) {
                add(
                    SubCatalog.Offers(
                        R.string.catalog_offers_category.getResourceString(),
                        R.drawable.ic_offer
                    )
                )
            }
            // The result runs in this order: root category, game tile, offers tile, sub-catalogs,
            // products.
            addAll(subCatalogs)
            addAll(productEntries)
        }
    }
}
