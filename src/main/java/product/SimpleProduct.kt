/*
 * A product without choices, whose total is the unit price times the multiplier, for example 4.5 ×
 * 3 = 13.5.
 */
package product

import fr.rallelix.mcdplus.domain.product.Ingredient
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SimpleProduct(
    override val productInformation: ProductInfo,
    public val ingredients: ArrayList<Ingredient>
) : ProductSelection(productInformation) {
    override fun totalPrice(multiplier: Int): Double = productInformation.price * multiplier
}
