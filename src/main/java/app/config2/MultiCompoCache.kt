/*
 * Converts cart contents into order-item DTOs and lists the secondary products that can pair with
 * a primary, using offersByProductRef, a shared mutable map from product or offer-group ref to
 * multi-composite offers that other classes fill. toOrderItemsForCart sends bundles through
 * toOrderItemsForBundle and plain products through toOrderItemForProduct. Bundles also resolve
 * each of their products through toOrderItemForProduct. When an offer exists,
 * toOrderItemForProduct folds the P1 and P2 choices into a single multi-composite item. clear
 * empties the map and removes the persisted MULTICOMPO entry, so lookups then fall back to plain
 * products.
 */
package app.config2

import app.lifecycle4.LifecycleAware
import logging.Logger
import app.order4.toOrderItemProductDto
import app.order4.toOrderItemProductDtos
import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.data.dto.order.OrderItemProductCreateDto
import fr.rallelix.mcdplus.data.dto.product.MultiCompositeProduct
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.product.multicompo.model.SecondaryRefAndPrice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiCompoCache(
    private val scope: CoroutineScope,
    private val store: AppPreferencesStore,
) : ConfigMarker, LifecycleAware {

    /**
     * Keys are product refs and also offer-group refs, which are choice refs with -P1 or -P2
     * removed. LinkedHashMap keeps insertion order.
     */
    var offersByProductRef = LinkedHashMap<String, List<MultiCompositeProduct>>()

    override fun query(productId: String, secondaryRef: String?): List<SecondaryRefAndPrice> {
        // Keeps offers whose primary ref equals secondaryRef and whose base and secondary are both
        // available. The price is divided by 100, so 350 becomes 3.5. An unknown productId gives
        // an empty list.
        return offersByProductRef[productId]
            ?.filter { (baseProduct, primary, secondary) ->
                primary?.ref == secondaryRef && baseProduct.available && secondary != null && secondary.available
            }
            ?.mapNotNull { (_, _, secondary) ->
                secondary?.let { dto -> SecondaryRefAndPrice(dto.ref, dto.price / 100.0) }
            }
            ?.toList()
            .orEmpty()
    }

    suspend fun toOrderItemForProduct(
        product: CartEntry.Product,
        choiceRef: String?,
    ): OrderItemProductCreateDto {
        // Find the corresponding multi-composite in our repository
        val multiComposites = offersByProductRef[product.productId]
        // A missing or empty offer list means the product is sent as a normal item with no
        // multi-composite.
        if (multiComposites.isNullOrEmpty()) {
            // If no multi-composites found, treat it as a normal product
            return product.toOrderItemProductDto(choiceRef, null)
        }

        // If the product has no choices, we can return it as a normal product
        if (product.choices.isEmpty()) {
            // With no choices, the first offer is passed to the DTO mapper.
            return product.toOrderItemProductDto(choiceRef, multiComposites.first())
        }

        // Find the P1 and P2 products to retrieve the multi-comp product F'
        val p1 = product.choices.first { it.choiceRef.contains("-P1") }

        // P1 is required, since first throws NoSuchElementException when no choice ref contains
        // "-P1". P2 is optional.
        val p2 = product.choices.firstOrNull { it.choiceRef.contains("-P2") }

        // For example, with p1.ref "A" and p2.ref "B", the first offer with primary A and either
        // secondary B or no secondary supplies the base ref. If no offer matches, productId is
        // used.
        val baseProduct = offersByProductRef[product.productId]?.filter {
            it.component2()?.ref == p1.ref
        }?.find { // get product that match choice2 or has no choice
            val secondary = it.component3()
            p2?.ref == null || secondary == null || secondary.ref == p2?.ref
        }?.baseProduct?.ref ?: product.productId

        // Initialize the OrderItemProductCreateDto
        val orderItemProduct: OrderItemProductCreateDto = OrderItemProductCreateDto(
            product.productId,
            product.type.value,
            choiceRef,
            quantity = product.quantity,
            label = product.title,
        )

        // validate the choice 1
        val choiceP1 =
            if (p2?.type == ProductType.NONE) {
                // A P2 of type NONE means P1 is sent as an ordinary choice, so "M1-P1" becomes
                // "M1" and P2 is dropped.
                p1.copy(choiceRef = p1.choiceRef.removeSuffix("-P1")).toOrderItemProductDtos()[0]
            } else {
                // Otherwise a "multi-composite" wrapper carries the resolved base ref and nests P1
                // and P2 as primary and secondary items with empty choice refs.
                OrderItemProductCreateDto(
                    productRef = baseProduct,
                    choiceRef = p1.choiceRef.removeSuffix("-P1"),

                    label = "",
                    quantity = 1,
                    type = "multi-composite",
                    primaryOrderItem = p1.copy(
                        choiceRef = "",
                        excludedIngredients = p1.excludedIngredients,
                    ).toOrderItemProductDtos()[0],
                    secondaryOrderItem = p2?.let {
                        it.copy(
                            choiceRef = "",
                            excludedIngredients = it.excludedIngredients,
                        ).toOrderItemProductDtos()[0]
                    },
                )
            }

        // Add other choices (excluding -P1 and -P2)
        return orderItemProduct.copy(
            choices = buildList {
                // The P1 entry is always first, whichever branch built it.
                add(choiceP1)
                // Remaining choices keep their order. Every ref containing -P1 or -P2 is skipped,
                // including any after the first match.
                addAll(
                    product.choices
                        .filter { !it.choiceRef.contains("-P1") && !it.choiceRef.contains("-P2") }
                        .map {
                            it.copy(
                                excludedIngredients = it.excludedIngredients,
                            ).toOrderItemProductDtos()[0]
                        },
                )
            },
        )
    }

    /**
     * Product entries come before bundle entries in the result, whatever the cart order.
     */
    suspend fun Cart.toOrderItemsForCart(): List<OrderItemProductCreateDto> {
        // Menu Entries (offer bundles)
        val menuRequests = offerBundles.map { bundle ->
            bundle.toOrderItemsForBundle()
        }

        // Product Entries
        val products = productEntries.map { product ->
            toOrderItemForProduct(product, null)
        }

        return products + menuRequests
    }

    /**
     * Each map key becomes the choice ref of the product resolved under this "menu" item.
     */
    suspend fun CartEntry.OfferEntriesBundle.toOrderItemsForBundle(): OrderItemProductCreateDto =
        OrderItemProductCreateDto(
            productOffer.ref,
            "menu",
            quantity = quantity,
            choices = choiceRefToProductsMap.map { (choiceRef, product) ->
                toOrderItemForProduct(product, choiceRef)
            },
        )

    override fun clear() {
        Logger.i("clear multi compo store")
        // Both the in-memory offers and the persisted entry are cleared.
        offersByProductRef.clear()
        store.remove(AppPreferencesStore.MULTICOMPO)
    }

    override fun refresh() {
        // The coroutine is launched in the injected scope, and the call returns immediately.
        scope.launch {
        }
    }
}
