package app.choice

import app.product.SealedMarker
import app.product.SerializerMarker
import app.product2.ProductDetailCache
import app.productdetail.ProductDetailLoader
import app.ui2.hasNutritionDetails
import fr.rallelix.mcdplus.domain.model.Choice
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductDetail
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import store.ProductStore
import stores.CustomerStore

/**
 * The product-detail repository of the choice screens: loads a product's detail, keeps the choice
 * (menu step) being worked on, and hands out the choice cache the choice screens fill.
 *
 * The five constructor slots are the ones its Koin builder passes, the same as the product detail
 * loader's builder; the loading itself is done by that loader (taken from Koin, where it is a
 * single), since no other class holds the product-detail call. Written from its callers: the
 * member names and call forms are theirs, the bodies are inferred.
 */
class PaymentRepository(
    productStore: ProductStore,
    customerStore: CustomerStore,
    sealedMarker: SealedMarker,
    val choiceCache: ChoiceCacheContract,
    serializerMarker: SerializerMarker,
) : KoinComponent {

    private val detailLoader: ProductDetailLoader by inject()

    // The last product loaded and the label of the choice the user last edited.
    private var lastDetail: ProductDetail? = null
    private var savedLabel: String? = null

    /**
     * Loads the product for the current order type and restaurant and remembers it as the
     * product being worked on. Inferred: the given excluded ingredients (a cart entry's, when it
     * is reopened) replace the detail's own.
     */
    suspend fun getProductDetail(productId: String, excludedIngredients: List<Ingredient>): ProductDetail {
        val detail = detailLoader.loadProductDetail(productId).copy(excludedIngredients = excludedIngredients)
        lastDetail = detail
        // The choice screens (MulticompoSelector, ChoiceContentRepository) read the product from the detail cache.
        ProductDetailCache.saveProductDetail(detail)
        return detail
    }

    /**
     * The choice (menu step) to open for the product last loaded: the one whose label was last
     * saved, else its first choice; null for a product without choices. Inferred from the
     * callers, which open the choice selector on this choice's label and the product screen
     * when it is null.
     */
    fun currentChoice(): Choice? {
        val choices = lastDetail?.choices.orEmpty()
        return choices.find { it.label == savedLabel } ?: choices.firstOrNull()
    }

    /**
     * The choice that follows the one labelled [label] in the product last loaded, null after its last one. Written
     * for the choice screen's next step (ChoiceFragment), which goes through the product's choices in their order.
     */
    fun nextChoice(label: String): Choice? {
        val choices = lastDetail?.choices.orEmpty()
        val index = choices.indexOfFirst { it.label.equals(label, ignoreCase = true) }
        return if (index < 0) null else choices.getOrNull(index + 1)
    }

    /** Remembers the label of the choice being edited (read back by [currentChoice]). */
    fun saveLabel(label: String) {
        savedLabel = label
    }

    companion object {
        /**
         * One selected unit of [detail] in the choice [choiceRef], built as the choice screens
         * build their entries. Inferred: quantity 1, as it stands for a pre-selected product.
         */
        fun createChoice(detail: ProductDetail, choiceRef: String, costInclusive: Boolean): ChoiceSelected =
            ChoiceSelected(
                ref = detail.ref,
                type = detail.type,
                choiceRef = choiceRef,
                title = detail.title,
                imageUrl = detail.pictureUrl,
                costInclusive = costInclusive,
                price = detail.price,
                quantity = 1,
                isOffered = detail.isOffered ?: false,
                healthy = detail.healthy,
                available = detail.available,
                hasProductInfo = detail.hasNutritionDetails(),
                ingredients = detail.ingredients,
                nutriscore = detail.nutriscore,
                excludedIngredients = emptyMap(),
                externalTags = detail.externalTags,
            )
    }
}
