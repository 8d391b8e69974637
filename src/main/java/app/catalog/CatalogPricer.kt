package app.catalog

import app.product.ExternalTag
import app.product2.ProductApi
import catalog.CatalogRepository
import catalog.LoadCatalogJob
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.model.Choice
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.coroutineScope
import java.math.BigDecimal

// The catalog slot is the data-layer catalog repository (the class the loader below runs on); the
// choices come from the single-product endpoint, which takes the same restaurant, order type and
// product ref, in this order, and answers the product detail with its choices.
class CatalogPricer(private val catalogApi: CatalogRepository, private val tagRepository: ProductApi) {

    /**
     * Returns null when pricing fails for any reason, such as a failed choice fetch or a choice
     * with no products, so the caller drops the product rather than showing a partial price.
     */
    suspend fun withChoicesPrice(
        product: CatalogProduct,
        restaurant: Restaurant,
        type: DalleBex
    ): CatalogProduct? = runCatching {
        product.copy(
            price = product.price?.let {
                // Summed as BigDecimal to avoid double rounding drift. Example: base 5.0 plus
                // cheapest extras 1.5 and 0.5 gives 7.0. A null base price stays null.
                it.toBigDecimal().plus(sumCheapestChoices(product, restaurant, type)).toDouble()
            }
        )
    }.getOrNull()

    suspend fun fetchChoices(productId: String, restaurant: Restaurant, type: DalleBex): List<Choice> =
        tagRepository.getProductDetail(productId, restaurant.id, type).choices

    // Adds the cheapest product of every choice that is not already included in the price.
    suspend fun sumCheapestChoices(
        product: CatalogProduct,
        restaurant: Restaurant,
        type: DalleBex
    ): BigDecimal =
        fetchChoices(product.id, restaurant, type)
            .filterNot(Choice::costInclusive)
            .fold(BigDecimal.ZERO) { bigDecimal, choice ->
                bigDecimal.plus(choice.products.minOf { it.price.toBigDecimal() })
            }

    /**
     * Non-product entries and products without the PRICE_BASE tag pass through unchanged. Tagged
     * products whose pricing fails are removed from the list.
     */
    suspend fun loadPricedEntries(
        catalogRef: String,
        categoryRef: String,
        restaurant: Restaurant,
        dalleBex: DalleBex
    ): List<CatalogEntry> =
        coroutineScope { LoadCatalogJob(catalogApi, catalogRef, false, categoryRef, dalleBex, restaurant).run(this) }
            .mapNotNull { entry ->
                if (entry !is CatalogProduct || ExternalTag.PRICE_BASE !in entry.externalTags) entry
                else withChoicesPrice(entry, restaurant, dalleBex)
            }

}
