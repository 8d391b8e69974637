/*
 * Pairs a product with its selected choices, keyed by string.
 */
package product

import app.product.ExternalTag
import app.choice.ChoiceSelected
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProductWithChoice(
    override val productInformation: ProductInfo,
    public val productSelectedChoices: LinkedHashMap<String, List<ChoiceSelected>>,
    public val hasIngredients: Boolean,
    public val externalTags: List<ExternalTag>
) : ProductSelection(
    productInformation
) {
     override public fun totalPrice(quantity: Int): Double {
         val basePrice = productInformation.price
         val allChoices = productSelectedChoices.values.flatMap { it }
          // Only choices that are neither cost-inclusive nor offered add to the price; for
          // example, a base of 5.0 with a paid 1.5 choice and an offered 2.0 choice gives 13.0 for
          // quantity 2.
          val allPrices = allChoices.filter { !it.costInclusive && !it.isOffered}.map { it.price }.sum();
          return (basePrice + allPrices) * quantity;
     }
}
