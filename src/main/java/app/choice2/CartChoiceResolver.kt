/*
 * Turns catalog products, cart entries and loyalty products into navigation actions for product or
 * choice screens, filling the choice cache first where needed. Each public method first loads the
 * product detail from PaymentRepository. resolveCatalogProduct and selectProduct also read the
 * current choice to choose between a choice selector and a product screen. addCartProduct writes
 * the cart's saved selections into the store, converted by toCartItem, and only then navigates.
 */
package app.choice2

import app.ui2.hasNutritionDetails
import app.ui2.RestaurantBinder

import com.md.mcdonalds.gomcdo.R

import app.cart.CartChoice
import app.choice.ChoiceCacheContract
import app.choice.ChoiceSelected
import app.choice.PaymentRepository
import app.loyalty.ActionLoyaltyFragmentToNavigation
import app.loyalty.ActionLoyaltyFragmentToRNavigationChoiceSelector
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.product.ActionToProductNavigation

import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.product.ProductDetail

/**
 * The repository supplies product details and the current choice; the store receives selections
 * keyed by product id and slot label.
 */
class CartChoiceResolver(
    private val repository: PaymentRepository,
    private val store: ChoiceCacheContract,
) {
    /**
     * Returns the directions plus a flag that is true only when they lead to the choice selector;
     * the menu-without-steps check is tried before the current choice.
     */
    suspend fun resolveCatalogProduct(
        product: CatalogProduct,
        reward: RewardSimple?,
        isEditMode: Boolean,
    ): Pair<NavDirections, Boolean> {
        val productDetails = repository.getProductDetail(product.id, emptyList())
        val currentReward = reward
        val currentMenu = repository.currentChoice()
        val fallbackChoice = RestaurantBinder.productDirections(
            productId = product.id,
            productName = product.title,
            reward = currentReward,
        )

        return if (productDetails.isAMenuWithoutSteps()) {
            // Pre-selects the first product of each choice, so the product screen starts with
            // defaults; a choice whose product list is empty gets no cache entry.
            productDetails.choices.forEach {
                val firstChoicelessProduct = it.products.getOrNull(0)
                firstChoicelessProduct?.let { defaultChoiceProduct ->
                    repository.choiceCache.putChoice(
                        productId = productDetails.ref,
                        slotName = it.label,
                        choices = listOf(
                            PaymentRepository.createChoice(
                                detail = defaultChoiceProduct,
                                choiceRef = it.ref,
                                costInclusive = it.costInclusive,
                            ),
                        ),
                    )
                }
            }
            fallbackChoice to false
        } else if (currentMenu != null) {
            RestaurantBinder.choiceSelectorDirections(
                productId = product.id,
                productName = productDetails.title,
                choiceLabel = currentMenu.label,
                reward = currentReward,
                isEditMode = isEditMode,
            ) to true
        } else {
            fallbackChoice to false
        }
    }

    suspend fun addCartProduct(navController: NavController, product: CartEntry.Product) {
        // The detail is loaded with the entry's excluded ingredients, so its choices and products
        // match what was put in the cart.
        val productDetails = repository.getProductDetail(product.productId, product.excludedIngredients)
        // Every slot of the detail is written, with an empty list when no cart selection has that
        // slot's ref as its choiceRef; selections whose ref matches no slot are not written.
        productDetails.choices.forEach {
            store.putChoice(
                productId = product.productId,
                slotName = it.label,
                choices = product.choices.filter { choice ->
                    choice.choiceRef == it.ref
                }.map { choice ->
                    choice.toCartItem(it.products)
                },
            )
        }
        // Carries the cart line's id, quantity and reward along with the product id and title.
        navController.navigate(
            ActionToProductNavigation(
                productId = product.productId,
                productName = product.title,
                quantity = product.quantity,
                reward = product.reward,
                id = product.id,
            ),
        )
    }

    /**
     * The action depends on both whether a current choice exists and the current destination; only
     * loyaltyFragment and catalogFidelityFragment lead anywhere. The selector branch names the
     * product by the detail's title, the product branch by the product's label.
     */
    suspend fun selectProduct(
        navController: NavController,
        product: Product,
        reward: RewardSimple,
    ) {
        val productDetails = repository.getProductDetail(product.id, emptyList())
        val currentMenu = repository.currentChoice()
        val destination = when {
            currentMenu != null -> when (navController.currentDestination?.id) {
                R.id.loyaltyFragment -> ActionLoyaltyFragmentToRNavigationChoiceSelector(
                    reward = reward,
                    productId = product.id,
                    productName = productDetails.title,
                    choiceLabel = currentMenu.label,
                )

                R.id.catalogFidelityFragment -> RestaurantBinder.choiceSelectorDirections(
                    productId = product.id,
                    productName = productDetails.title,
                    choiceLabel = currentMenu.label,
                    reward = reward,
                )

                else -> null
            }

            else -> when (navController.currentDestination?.id) {
                R.id.loyaltyFragment -> ActionLoyaltyFragmentToNavigation(
                    productId = product.id,
                    productName = product.label,
                    reward = reward,
                )

                R.id.catalogFidelityFragment -> RestaurantBinder.productDirections(
                    productId = product.id,
                    productName = product.label,
                    reward = reward,
                )

                else -> null
            }
        }

        // A null destination, as from any other screen, means navigate is not called at all.
        destination?.let(navController::navigate)
    }

    /**
     * Builds a ChoiceSelected from a saved cart choice, taking picture, ingredients, nutriscore
     * and tags from the product in products whose ref matches, and leaving them null or empty when
     * none matches.
     */
    private fun CartChoice.toCartItem(products: List<ProductDetail>): ChoiceSelected {
        // CartChoice and ChoiceSelected under their own names: productRef -> ref,
        // productId/productType/unitPrice/choices/hasNutritionDetails -> ref/type/price/children/
        // hasProductInfo; nutriscore from the detail (as MulticompoSelector fills it).
        val detail = products.find { it.ref == ref }
        // Empty when no detail matched, which makes every nested selection below be dropped.
        val detailChoices = detail?.choices.orEmpty()
        // Example: choices {"s" -> {"r1" -> [a], "r9" -> [b]}}, with a detail choice r1 labelled
        // "Drink" and none for r9, gives children {"s" -> {"Drink" -> [a converted with r1's
        // products]}}.
        return ChoiceSelected(
            ref = ref,
            type = type,
            choiceRef = choiceRef,
            title = title,
            imageUrl = detail?.pictureUrl,
            costInclusive = costInclusive,
            price = unitPrice,
            quantity = quantity,
            isOffered = isOffered,
            // Nested selections are re-keyed by choice label; refs without a known choice are dropped.
            children = choices.mapValues { choiceSlot ->
                choiceSlot.value.mapKeys { selection ->
                    detailChoices.find { it.ref == selection.key }?.label.orEmpty()
                }.filterKeys { it.isNotEmpty() }.mapValues { nutrition ->
                    nutrition.value.map { nested ->
                        val nestedProducts = detailChoices.find { it.ref == nested.choiceRef }?.products.orEmpty()
                        // Recursion ends at selections whose own choices map is empty.
                        nested.toCartItem(nestedProducts)
                    }
                }
            },
            hasProductInfo = detail?.let { it.hasNutritionDetails() } ?: false,
            ingredients = detail?.ingredients.orEmpty(),
            nutriscore = detail?.nutriscore,
            excludedIngredients = excludedIngredients,
            externalTags = detail?.externalTags.orEmpty(),
        )
    }
}
