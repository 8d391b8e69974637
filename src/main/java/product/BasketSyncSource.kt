package product

import app.choice.ChoiceSelected
import app.choice.PaymentRepository
import app.product2.ProductDetailCache
import app.ui2.hasNutritionDetails
import fr.rallelix.mcdplus.domain.product.Ingredient

/**
 * The product that the product screen edits, as a [ProductSelection]. Written from its caller (the type exists
 * nowhere, and its Koin builder, app.di4 CheckoutJob kind 4, is held nowhere in source form): ProductEditViewModel
 * holds it as its productStore.
 * Inferred: the product's detail comes from the choice screens' product repository ([PaymentRepository], through
 * which the catalog's tap has just resolved it), with the choices that CartChoiceResolver and the choice screens put
 * in its choice cache; a product with choices is a [ProductWithChoice], another a [SimpleProduct] with its
 * ingredients (the two forms app.parcel.SwitchingParcelCreator restores). [excludedIngredients]: the ingredients taken
 * out (the ingredients screen's, when the product screen comes back from it).
 */
class BasketSyncSource(private val repository: PaymentRepository) {

    suspend fun loadProduct(productId: String, excludedIngredients: List<Ingredient> = emptyList()): ProductSelection {
        val detail = repository.getProductDetail(productId, excludedIngredients)
        // The product being edited, which the ingredients screen reads and changes (its excluded ingredients).
        ProductDetailCache.saveProductDetail(detail)
        val info = ProductInfo(
            ref = detail.ref,
            title = detail.title,
            pictureUrl = detail.pictureUrl,
            price = detail.price,
            isOffered = detail.isOffered,
            type = detail.type,
            availableAndEligible = detail.available && detail.eligible,
            excludedIngredients = detail.excludedIngredients,
            hasProductInfo = detail.hasNutritionDetails(),
            cappingGroups = detail.cappingGroups.orEmpty(),
        )
        if (detail.choices.isEmpty()) return SimpleProduct(info, ArrayList(detail.ingredients))
        val selected = LinkedHashMap<String, List<ChoiceSelected>>()
        detail.choices.forEach { choice ->
            selected[choice.label] = repository.choiceCache.getChoice(detail.ref, choice.label).orEmpty()
        }
        return ProductWithChoice(info, selected, detail.ingredients.isNotEmpty(), detail.externalTags)
    }
}
