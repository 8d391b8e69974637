package app.loyalty.offer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.store.CartStore
import tracking.AnalyticsTracker
import app.choice.ChoiceSelected
import app.events.AddToCart
import app.events.CardUpdateEvent
import app.loyalty.LoyaltyPointsUseCase
import app.offer.detail.OfferStateHolder
import app.product2.ProductDetailCache
import app.delivery.eligibility.RestaurantFallback
import dallebex.DalleBexProvider2
import domain.offers.ProductOfferMapper
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import fr.rallelix.mcdplus.domain.loyalty.model.ComposedProduct
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import product.BasketLocalSource
import product.BasketSyncSource
import product.ProductCappingCalculator
import product.ProductSelection
import product.ProductWithChoice
import product.choices
import product.info
import product.productRef
import actionbundle.Available
import actionbundle.Unavailable
import fr.rallelix.mcdplus.domain.cart.toCartProduct
import kotlinx.coroutines.launch
import app.di6.NavigateToProductIngredients
import product.SimpleProduct

class ProductEditViewModel(
    handleParam: SavedStateHandle,
    private val productIndex: ProductCappingCalculator,
    private val cappingCalculator: BasketLocalSource,
    private val tracker: AnalyticsTracker,
    private val offerRepository: OfferStateHolder,
    private val productStore: BasketSyncSource,
    private val cartRepository: CartContract,
    private val sessionStore: ProductOfferMapper,
    private val priceChecker: LoyaltyPointsUseCase,
    private val restaurantProvider: RestaurantFallback,
    private val sessionIdProvider: DalleBexProvider2,
) : ViewModel() {

    /**
     * Missing arguments fall back to false, "", 0 or null rather than failing.
     */
    val editMode: Boolean = handleParam.get<Boolean>("isEditMode") ?: false
    val productName: String = handleParam.get<String>("productName") ?: ""
    val offerChoiceId = handleParam.get<String?>("offerChoiceId")
    val quantity: Int = handleParam.get<Int>("quantity") ?: 0
    var pendingLabel: String = ""
    val productId: String = handleParam.get<String>("productId") ?: ""
    val reward: RewardSimple? = handleParam.get<RewardSimple>("reward")
    val cartId: String? = handleParam.get<String>("cartId")

    private val updateEvents = Channel<Any>()
    val updates = updateEvents.receiveAsFlow()

    private val priceState = MutableStateFlow(0.0)
    private val productState = MutableStateFlow<ProductSelection?>(null)
    private val quantityState = MutableStateFlow(1)

    /**
     * An offer session exists only when an offerChoiceId was passed, and it drives both the action
     * mode and OfferLoaded.
     */
    private val offerSession = if (offerChoiceId != null) offerRepository.state else null

    /**
     * This emits the default value until a product is set, and recomputes whenever price, product
     * or quantity changes.
     */
    val uiState = combine(
        priceState, productState, quantityState
    ) { price, product, quantity ->
        if (product != null) {
            // Order matters here: edit mode wins over an offer session. Only plain adding sets the
            // flag to true.
            val actionState = when {
                editMode -> CartActionState(CartActionMode.EDITING, false)
                offerSession != null -> CartActionState(CartActionMode.OFFERING, false)
                else -> CartActionState(CartActionMode.ADDING_TO_CART, true)
            }
            OfferLoaded(
                offerSession = offerSession,
                product = product,
                cartActionState = actionState,
                editMode = editMode,
                reward = reward,
                cartId = cartId,
                maxQuantity = remainingQuantity(product.info.productRef),
                quantity = quantity,
                price = price
            )
        } else {
            DefaultValueHolder.value
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, DefaultValueHolder.value)

    private suspend fun addToCart(
        product: ProductSelection,
        quantity: Int,
        reward: RewardSimple?,
        price: Double
    ) {
        val currentRestaurant = restaurantProvider.getRestaurant()
        val productName = product.info.title
        val productRef = product.info.productRef
        val orderItemType: String = product.info.type.toOrderItemType().value
        // A composed burn product matches when the product is one of its children; any other
        // matches on id. With no reward the result is false.
        val isSellingByLoyality = reward?.burnProducts?.any {
            when (it) {
                is ComposedProduct -> it.children.contains(productRef)
                else -> it.id == productRef
            }
        } ?: false

        // Reward items are reported with a list price of 0.0, while the real price is still sent
        // as price.
        val listPrice = if (reward == null) price else 0.0
        tracker.track(
            AddToCart(
                itemName = productName,
                price = price,
                itemId = productRef,
                listPrice = listPrice,
                quantity = quantity,
                itemCategory = orderItemType,
                isLoyaltyProduct = isSellingByLoyality
            )
        )
        val restaurantName = currentRestaurant?.name ?: ""
        val isMember = priceChecker.isMemberAtCurrentRestaurant()
        val products = listOf(productRef)
        val sessionId = sessionIdProvider.getValue() ?: ""
        val restaurantId = currentRestaurant?.id ?: ""

        tracker.trackCartUpdate(
            CardUpdateEvent(
                totalPrice = price,
                isFidelityMember = isMember,
                shippingMode = sessionId,
                restaurant = restaurantName,
                restaurantId = restaurantId,
                productsId = products
            )
        )
    }

    /**
     * Written (no file holds the product's load; the screen starts it): the product that the arguments name, from
     * the product source, with the quantity that the arguments give (a cart line's, when one is edited) or one; the
     * price is the selection's for that quantity.
     */
    fun load() {
        viewModelScope.launch {
            // Back from the ingredients screen (the product already loaded): the ingredients it took out, which it
            // kept in the product detail cache, stay the product's.
            // A cart line opened for editing starts with the ingredients that the line took out (as
            // CartChoiceResolver.addCartProduct asks the product's detail with them).
            val excluded = if (productState.value != null) {
                ProductDetailCache.getProductDetail(productId)?.excludedIngredients.orEmpty()
            } else if (editMode) {
                (cartRepository as CartStore).cart.productEntries.firstOrNull { it.id == cartId }?.excludedIngredients.orEmpty()
            } else {
                emptyList()
            }
            // The arguments' quantity (a cart line's) is the first load's: back from a choice or the ingredients,
            // the quantity chosen on the screen stays.
            val first = productState.value == null
            val product = productStore.loadProduct(productId, excluded)
            if (first && quantity > 0) quantityState.value = quantity
            priceState.value = product.totalPrice(quantityState.value)
            productState.value = product
        }
    }

    /**
     * The ingredients screen's directions for the product (written from the product screen's personalize callback,
     * which gets only a choice id): a plain product's ingredients that can be taken out, under the product's title;
     * null when none can (or for a menu: its choices have their own, below).
     */
    fun personalizeDirections(): NavigateToProductIngredients? {
        val product = productState.value as? SimpleProduct ?: return null
        val customizable = product.ingredients.filter { it.customizable }.ifEmpty { return null }
        return NavigateToProductIngredients(
            product.info.productRef, customizable.toTypedArray(), product.info.title, product.info.title, null,
        )
    }

    /**
     * The ingredients screen's directions for a menu's choice group (written from the product screen's personalize
     * callback, which gets the group's label, as app.product.choice.ProductChoices' TalraDexGroup hands it): the
     * group's first chosen product with ingredients that can be taken out, as a [ChoiceRef] (the group's label, the
     * product's ref and title, its first unit: inferred, as talradex.ChoiceNavigator builds one); null when none has.
     */
    fun personalizeDirections(choiceLabel: String): NavigateToProductIngredients? {
        val product = productState.value as? ProductWithChoice ?: return null
        val chosen = product.productSelectedChoices[choiceLabel]
            ?.firstOrNull { choice -> choice.ingredients.any { it.customizable } } ?: return null
        return NavigateToProductIngredients(
            product.info.productRef, chosen.ingredients.filter { it.customizable }.toTypedArray(), chosen.title,
            product.info.title, ChoiceRef(choiceLabel, chosen.ref, chosen.title, 0),
        )
    }

    /**
     * A menu's choice group tapped on the screen (written: the first commit's product screen calls its view model's
     * onChangeChoice with the group's label, app.product.choice.ProductChoices' TalraDexGroup): the screen is told to
     * open that step again ([NavigateToChangeChoice], which it hands to the fragment's changeChoice).
     */
    fun changeChoice(choiceLabel: String) {
        viewModelScope.launch { updateEvents.send(NavigateToChangeChoice(reward, choiceLabel, productId, productName)) }
    }

    /** One more unit, up to what the product's capping leaves (written: the screen's plus button). */
    fun increment() {
        val product = productState.value ?: return
        if (quantityState.value < remainingQuantity(product.info.productRef)) setQuantity(quantityState.value + 1)
    }

    /** One unit less, down to one (written: the screen's minus button). */
    fun decrement() {
        if (quantityState.value > 1) setQuantity(quantityState.value - 1)
    }

    private fun setQuantity(value: Int) {
        quantityState.value = value
        productState.value?.let { priceState.value = it.totalPrice(value) }
    }

    /**
     * Puts the product in the cart, as the first commit's body of this action does (app.coroutines.
     * DispatchingSuspendLambda kind 6, left out with its R8 class): in edit mode the cart line [cartId] goes first;
     * the selection goes in with its quantity and reward (CartMapper's toCartProduct), the addition is tracked
     * ([addToCart]) and the screen is told to close. The cart is the app's CartStore (its CartRepositoryImpl exists
     * nowhere). Inferred: a line that is the same product (CartEntry.isSame) takes the added units.
     */
    fun confirm() {
        viewModelScope.launch {
            val store = cartRepository as CartStore
            if (editMode) store.removeEntry(requireNotNull(cartId))
            val selection = productState.value
            if (selection != null) {
                val entry = toCartProduct(selection, quantityState.value, reward)
                val cart = store.cart
                val same = cart.productEntries.firstOrNull { it.isSame(entry) }
                val entries = if (same == null) cart.productEntries + entry
                else cart.productEntries.map { if (it === same) it.increasedQuantityBy(entry.quantity) else it }
                store.updateCart(cart.copy(productEntries = entries))
                addToCart(selection, quantityState.value, reward, priceState.value)
            }
            updateEvents.send(CloseEvent(if (editMode) Available else Unavailable))
        }
    }

    /**
     * A count of -1 means no cap, so the result is Int.MAX_VALUE.
     */
    fun remainingQuantity(productId: String): Int =
        if (productIndex.sumCappingCounts(productId) == -1) Int.MAX_VALUE
        else {
            val total = productIndex.sumCappingCounts(productId)
            // These casts throw ClassCastException if the sources hold other implementations.
            val detailsCache = cappingCalculator.productDetailCache as ProductDetailCache
            val detail = detailsCache.getProductDetail(productId)
            val cappingGroupId = detail?.cappingGroups?.firstOrNull()?.id
            val cartStore = cappingCalculator.cartStore as CartStore
            val cart = cartStore.cart
            val matching = cart.allProductEntries
            // subtract what the cart already holds in the same capping group
            var sum = 0
            for (entry in matching) {
                val entryGroupId = detailsCache.getProductDetail(entry.productId)
                    ?.cappingGroups?.firstOrNull()?.id
                // Only the first capping group of each product is compared. Entries without a
                // group never count. If this product has no group, nothing is subtracted. For
                // example, a total of 5 with 2 units in the same group gives 3. The result goes
                // negative if the cart already exceeds the total.
                if (entryGroupId != null && entryGroupId == cappingGroupId) {
                    sum += entry.quantity
                }
            }
            total - sum
        }

    /**
     * This returns null when no product is loaded, when choiceId has no entry, or when no choice
     * has a customizable ingredient.
     */
    fun findCustomizableChoice(choiceId: String?): ChoiceSelected? {
        val product = productState.value ?: return null
        val choices = product.choices()[choiceId]
        return choices?.firstOrNull { choice ->
            choice.ingredients.any { it.customizable }
        }
    }
}
