/*
 * Builds the displayable group for one choice of a product from its product detail, reuses cached
 * selections, and writes edited selections back to the same cache. resolveChoice matches the
 * choice by label and keeps only available products. When the choice ref ends in -P2, it restricts
 * and reprices them with secondary prices looked up from the first cached -P1 selection.
 * trimAndSave drops excluded-ingredient entries beyond each selection's quantity before storing.
 * The injected repository and cache are cast to ProductDetailCache and ChoiceCache, so those
 * concrete types must be supplied.
 */
package app.choice

import app.choice3.ChoiceCache
import app.lookup.LookupCache
import app.product.SealedMarker
import app.product2.ProductDetailCache
import app.ui2.hasNutritionDetails
import fr.rallelix.mcdplus.domain.model.Choice
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.product.multicompo.model.SecondaryRefAndPrice
import java.util.Locale

class MulticompoSelector(
    private val productRepository: SealedMarker,
    private val selectionCache: ChoiceCacheContract,
    private val secondaryProvider: LookupCache,
) {

    /**
     * Each resolveChoice call overwrites this. It holds the product's first -P2 choice when a
     * cached -P1 selection exists, and null otherwise.
     */
    var secondaryChoice: Choice? = null

    /**
     * The cache is read with selectionKey lowercased in the French locale, while the choice label
     * is matched ignoring case. Cached entries are grouped by product ref so each product can
     * reuse its saved selection.
     */
    fun resolveChoice(productId: kotlin.String, selectionKey: kotlin.String): ChoiceContentGroup? {
        // Load any saved selection from cache
        val cachedSelection = (selectionCache as ChoiceCache)
            .getChoices(productId)?.get(selectionKey.lowercase(Locale.FRENCH))
            ?.groupBy { it.ref }

        // Resolve primary choice from product detail
        val productDetail = (productRepository as ProductDetailCache).getProductDetail(productId)
        // When the product itself is offered, the matched choice is marked offered, and new
        // selections then inherit that flag.
        val primaryChoice = productDetail?.choices?.firstOrNull { it.label.equals(selectionKey, true) }
            ?.let { choice -> if (productDetail?.isOffered == true) choice.copy(isOffered = true) else choice }

        // Resolve secondary choice (for -P2 sub-choices)
        var firstSelected = cachedSelection?.values?.mapNotNull { group -> group.firstOrNull { it.choiceRef.endsWith("-P1") } }?.firstOrNull()
        val secondaryChoice2 = if (firstSelected != null && productDetail != null) {
            productDetail.choices?.firstOrNull { it.ref.endsWith("-P2") }
        } else null
        this.secondaryChoice = secondaryChoice2

        // If primary is a -P2 coded choice, look up secondary prices
        val hasSecondaryPrices = primaryChoice?.ref?.endsWith("-P2") == true
        val secondaries = if (hasSecondaryPrices) {
            // This scans every cached group of the product, not only the one for selectionKey, and
            // takes the ref of the first -P1 entry found. That ref keys the secondary price
            // lookup.
            val firstPs = selectionCache.getChoices(productId)?.let {
                it.values.map { group -> group.firstOrNull { it.choiceRef.endsWith("-P1") }?.ref }
                    .filter { !it.isNullOrEmpty() }.firstOrNull()?.let {
                        // LookupCache.query is a raw Java List: its items are the secondary prices read below.
                        this.secondaryProvider.query(productId, it) as List<SecondaryRefAndPrice>
                    }
            }
            // Without a cached -P1 ref this list is empty, so the filter below keeps only products
            // of type NONE.
            firstPs ?: emptyList()
        } else {
            emptyList<SecondaryRefAndPrice>()
        }

        // Build ChoiceSelected products from the primary choice's product list
        val products = primaryChoice?.products
        val productList = if (primaryChoice != null && products != null) {
            // A cached selection with the same ref replaces the fresh one and keeps its quantity
            // and exclusions. Fresh ones start at quantity 0 with no exclusions.
            products.asSequence().filter { it.available }.map { prodSnap ->
                cachedSelection?.get(prodSnap.ref)?.firstOrNull() ?: ChoiceSelected(
                    ref = prodSnap.ref, type = prodSnap.type, choiceRef = primaryChoice.ref,
                    title = prodSnap.title, imageUrl = prodSnap.pictureUrl,
                    costInclusive = primaryChoice.costInclusive, price = prodSnap.price,
                    isOffered = primaryChoice.isOffered, healthy = prodSnap.healthy,
                    hasProductInfo = prodSnap.hasNutritionDetails(), ingredients = prodSnap.ingredients,
                    nutriscore = prodSnap.nutriscore, excludedIngredients = emptyMap(), externalTags = prodSnap.externalTags,
                )
            }.filter { p ->
                if (!hasSecondaryPrices) true
                else secondaries.map { it.secondaryProductRef }.let { it.contains(p.ref) || p.type == ProductType.NONE }
            }.map { p ->
                if (hasSecondaryPrices) {
                    val sec = secondaries.find { it.secondaryProductRef == p.ref }
                    // Example: product A at 2.0 with a secondary entry for A at 1.5 comes out at
                    // 1.5. A NONE-type product with no entry keeps its own price.
                    sec?.let { p.copy(price = it.price) } ?: p
                } else p
            }.toList()
        } else emptyList()

        // productDetail cannot be null here, because primaryChoice is only found through it.
        // ResolvedChoice is ChoiceContentGroup (one class, two names: ChildChoiceViewModel takes
        // either result as the same group): label -> choiceLabel, products -> selected,
        // isAnUpCharge -> isUpCharge.
        return if (primaryChoice != null) ChoiceContentGroup(
            ref = primaryChoice.ref, choiceLabel = primaryChoice.label,
            costInclusive = primaryChoice.costInclusive,
            minIteration = primaryChoice.minIteration, maxIteration = primaryChoice.maxIteration,
            selected = productList,
            isUpCharge = productDetail!!.isChoiceAnUpCharge(primaryChoice),
        ) else null
    }

    fun trimAndSave(productId: kotlin.String, selectionKey: kotlin.String, selections: ArrayList<ChoiceSelected>) {
        val currentIteration = selections.map { sel ->
            val quantityIndex = sel.quantity - 1
            // Example: quantity 2 gives index 1, so exclusion keys {0, 1, 3} become {0, 1}.
            // Quantity 0 gives -1 and removes every non-negative key.
            val children = sel.excludedIngredients.toMutableMap().also { it.keys.filter { k -> k > quantityIndex }.forEach { k -> it.remove(k) } }
            sel.copy(excludedIngredients = children)
        }
        (selectionCache as ChoiceCache).putChoice(productId, selectionKey, currentIteration)
    }
}
