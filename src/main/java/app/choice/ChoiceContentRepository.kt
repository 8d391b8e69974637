/*
 * Reads and writes nested sub-choice selections for one choice of a product. buildNodeTable
 * expands each cached selected item by its quantity and pairs every copy with its product's
 * sub-choices. findContentGroup matches a ChildChoice against those nodes and merges stored picks
 * with defaults. saveSelection writes picks back into the parent item's children map.
 */
package app.choice

import app.ui2.hasNutritionDetails
import app.product2.ProductDetailCache
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.domain.product.ProductDetail

class ChoiceContentRepository(
    private val productSource: ProductDetailCache,
    private val choiceStorage: ChoiceCacheContract,
) {

    /**
     * Returns null when nothing is cached for the product and label, or when no node matches all
     * four ChildChoice fields. The parent label is compared with the product title, which
     * buildNodeTable stores as the node label.
     */
    fun findContentGroup(
        productId: String,
        choiceLabel: String,
        childChoice: ChildChoice,
    ): ChoiceContentGroup? {
        val flatItems = loadChoiceNodes(productId, choiceLabel) ?: return null
        val flatNodes = buildNodeTable(productId, choiceLabel, flatItems)

        val targetNode = flatNodes.firstOrNull {
            it.ref == childChoice.parentChoiceRef &&
                it.label == childChoice.parentChoiceLabel &&
                it.quantityPosition == childChoice.quantityPosition &&
                it.choice.label == childChoice.childChoiceLabel
        }

        val choice = targetNode?.choice ?: return null
        // Every product of the matched sub-choice yields one entry, so the result lists every
        // option, not only the stored picks.
        val selectedItems = choice.products.map { product ->
            val parentGroup = flatItems.firstOrNull { selected ->
                if (selected.ref != childChoice.parentChoiceRef) return@firstOrNull false
                // children is keyed first by quantity position, then by sub-choice label, the same
                // layout saveSelection writes.
                val posChoices = selected.children[childChoice.quantityPosition]
                val labelGroup = posChoices?.get(childChoice.childChoiceLabel)
                labelGroup?.any { it.ref == product.ref } == true
            }
            // A stored entry is returned as saved; otherwise a fresh one is built from the
            // product, with no excluded ingredients.
            parentGroup?.children
                ?.get(childChoice.quantityPosition)
                ?.get(childChoice.childChoiceLabel)
                ?.firstOrNull { it.ref == product.ref }
                ?: ChoiceSelected(
                    ref = product.ref,
                    type = product.type,
                    // ChoiceSelected's own names (as MulticompoSelector builds it): parentRef ->
                    // choiceRef, picture -> imageUrl, hasNutritionDetails -> hasProductInfo.
                    choiceRef = choice.ref,
                    title = product.title,
                    imageUrl = product.pictureUrl,
                    costInclusive = choice.costInclusive,
                    price = product.price,
                    isOffered = product.isOffered ?: false,
                    hasProductInfo = product.hasNutritionDetails(),
                    ingredients = product.ingredients,
                    nutriscore = product.nutriscore,
                    excludedIngredients = emptyMap(),
                    externalTags = product.externalTags,
                )
        }

        // isUpCharge is always false here.
        return ChoiceContentGroup(
            ref = choice.ref,
            choiceLabel = choice.label,
            costInclusive = choice.costInclusive,
            minIteration = choice.minIteration,
            maxIteration = choice.maxIteration,
            selected = selectedItems,
            isUpCharge = false,
        )
    }

    /**
     * The label is lowercased before the lookup, so labels that differ only in case read the same
     * entry.
     */
    fun loadChoiceNodes(productId: String, choiceLabel: String): List<ChoiceSelected>? =
        choiceStorage.getChoice(productId, choiceLabel.lowercase())

    /**
     * Example: a cached item with ref A and quantity 2, whose product has sub-choices X and Y,
     * gives nodes (A,0,X), (A,0,Y), (A,1,X) and (A,1,Y). Positions restart at 0 for each cached
     * item.
     */
    fun buildNodeTable(
        productId: String,
        choiceLabel: String,
        flatItems: List<ChoiceSelected>,
    ): List<ChoiceNode> {
        // One copy of each selected item per unit of its quantity
        val expandedByQuantity = flatItems.map { item ->
            List(item.quantity) { item.copy() }
        }

        // mapNotNull drops an item when the product or the matching choice is absent from the
        // product cache. An item with quantity 0 yields an empty list and so no nodes.
        val choicesPerParent: List<List<ProductDetail>> = expandedByQuantity.mapNotNull { parentSlots ->
            val productLookup = productSource.getProductDetail(productId)
            val matchingChoice = productLookup?.choices
                ?.firstOrNull { it.label.lowercase() == choiceLabel.lowercase() }
            matchingChoice?.products
                ?.filter { it.available }
                ?.flatMap { product ->
                    val quantityForThisProduct = parentSlots.count { it.ref == product.ref }
                    List(quantityForThisProduct) { product }
                }
                ?.filter { it.choices.isNotEmpty() }
        }

        return choicesPerParent.flatMap { productChoices ->
            productChoices.mapIndexed { quantityPosition, product ->
                val name = product.title
                product.choices.map { choice ->
                    ChoiceNode(
                        ref = product.ref,
                        label = name,
                        quantityPosition = quantityPosition,
                        choice = choice
                    )
                }
            }
        }.flatten()
    }

    /**
     * Returns without writing when nothing is cached for the product and label. If the parent ref
     * is not found, the cached list is written back unchanged.
     */
    fun saveSelection(
        parentId: String,
        choiceLabel: String,
        childChoice: ChildChoice,
        selectedItems: ArrayList<ChoiceSelected>,
    ) {
        val existingItems = loadChoiceNodes(parentId, choiceLabel) ?: return
        val updatedList = existingItems.toMutableList()
        val parentIndex = updatedList.indexOfFirst { it.ref == childChoice.parentChoiceRef }
        if (parentIndex > -1) {
            val existing = updatedList[parentIndex]
            val updatedChildren = existing.children.toMutableMap()
            // Only the entry for this sub-choice label at this position is replaced; other labels
            // at the same position are kept.
            updatedChildren[childChoice.quantityPosition] = updatedChildren
                .getOrElse(childChoice.quantityPosition) { emptyMap() }
                .toMutableMap()
                .apply { put(childChoice.childChoiceLabel, selectedItems) }
            updatedList[parentIndex] = existing.copy(children = updatedChildren)
        }
        choiceStorage.putChoice(parentId, choiceLabel, updatedList)
    }
}
