package recap

import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import app.cart3.CatalogNavigation
import app.cart3.DalleBexChanged
import app.cart3.NavigateToOrderStep
import app.cart3.ShowRequestPhoneNumberAndBirthdateDialog
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneBirthdayMode
import app.concurrency.ErrorHandlingViewModel
import app.events.Cart2
import app.events3.UiState
import app.placeholder.OrderStepProcessor
import app.delivery.eligibility.RestaurantSelector
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.order.model.OrderValidityError
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import tracking.AnalyticsTracker
import app.analytics2.Analytics
import app.order4.OrderApi
import app.order4.toOrderItemProductDto
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.order.OrderCreateDto
import fr.rallelix.mcdplus.data.dto.toDto
import user.AuthenticatedUser
import androidx.navigation.NavController
import app.choice2.CartChoiceResolver
import app.order4.OrderMapper
import app.preorder.PreOrderHolder
import app.ui2.toPreOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cart recap's view model (CartRecapFragment's cartViewModel, shared with the activity). Written from its
 * callers: the fragment calls [trackCartProducts], [goToCatalog], [goToRestaurants], [onDalleBexChange],
 * [checkOrder], [refreshState], [clearCart] and [showValidationErrors], and CartRecapScreen shows [CartRecapState]
 * and calls [changeQuantity]/[confirmRemoval]/[cancelRemoval]. The project's app.cart3.CartViewModel is another
 * version (of these it holds only showValidationErrors; it stays out, see build/left-out.txt); the parts written
 * here follow it where it holds them:
 * - [showValidationErrors] merges the messages as its showValidationErrors does (product titles split by blank
 *   lines, then the errors' messages by single lines);
 * - [changeQuantity] as app.cart3.ChangeCartEntryQuantityLambda: one up is written straight away, one down
 *   to zero asks first ([CartRecapState.pendingRemoval]);
 * - [checkOrder] checks the order first, as its cart does (handleValidityErrors on CheckoutUseCase.checkValidity:
 *   the built OrderApi.checkOrder with the cart, the selected restaurant and eat type, and the customer); a valid
 *   order goes on as its valid path does (resolveOrderIssue): the next order step from OrderStepProcessor.nextStep()
 *   is sent as NavigateToOrderStep, which the fragment navigates to. A missing phone number and/or birth date
 *   (NOT_VERIFIED_PHONE_NUMBER, WRONG_CUSTOMER_AGE) sends ShowRequestPhoneNumberAndBirthdateDialog, as its
 *   handleValidityErrors does. Inferred: the other errors are shown as the recap shows order validity errors
 *   (showValidationErrors); a check that fails shows CHECK_FAILED.
 * Inferred: the state follows the app's cart (app.store.CartStore); an empty cart starts no checkout.
 */
class CartViewModel(
    private val cartStore: CartContract,
    private val paymentSelector: OrderStepProcessor,
    private val eventChannel: AnalyticsTracker,
    private val orderApi: OrderApi,
    private val dalleBexProvider: DalleBexProvider2,
    private val userSource: Analytics,
    private val choiceResolver: CartChoiceResolver,
    private val orderMapper: OrderMapper,
    private val preOrderWriter: PreOrderHolder,
    private val restaurantSelector: RestaurantSelector,
) : ErrorHandlingViewModel(null, CartRecapState(Cart())) {

    private val store get() = cartStore as CartStore

    private val current get() = stateStore.state as? CartRecapState ?: CartRecapState(store.cart)

    init {
        launch {
            store.cartState.collect { cart -> setState(current.copy(cart = cart)) }
        }
    }

    /**
     * The cart's screen view with the ids of its products, as app.cart3.TrackCartProductsLambda sends it (an
     * empty cart sends an empty list); the fragment calls it on each resume.
     */
    fun trackCartProducts() {
        val productIds = store.cart.allProductEntries.map { it.productId }
        eventChannel.trackScreen(Cart2(ArrayList(productIds)))
    }

    fun goToCatalog() = sendEvent(CatalogNavigation(ActionOnlyNavDirections(R.id.navigate_to_catalog)))

    fun goToRestaurants() = sendEvent(CatalogNavigation(ActionOnlyNavDirections(R.id.restaurantsFragment)))

    /**
     * The cart's eat-type choice, handed on as DalleBexChanged. Inferred: delivery first keeps the cart's restaurant as
     * the one to deliver from (RestaurantSelector.handleRestaurant, as the eat type chooser's confirmSelection keeps
     * its restaurant): the restaurant that the delivery address details check the address against before delivery
     * becomes the eat type.
     */
    fun onDalleBexChange(dalleBex: Any?) {
        if (dalleBex !is DalleBex) return
        launch {
            val restaurant = dalleBexProvider.currentSelection()?.second
            if (dalleBex == DalleBex.DELIVERY && restaurant != null) restaurantSelector.handleRestaurant(restaurant)
            sendEvent(DalleBexChanged(dalleBex))
        }
    }

    fun checkOrder() {
        if (store.cart.isEmpty()) return
        launch {
            val errors = checkValidity()
            if (errors == null) {
                setState(current.copy(errorMessage = CHECK_FAILED))
                return@launch
            }
            if (errors.isNotEmpty()) {
                requestPhoneAndBirthDate(errors)?.let { sendEvent(it) } ?: showValidationErrors(emptyList(), errors)
                return@launch
            }
            // A failed nextStep is treated like a missing one: nothing opens and the error is shown.
            val step = paymentSelector.nextStep().getOrNull()
            if (step != null) {
                sendEvent(NavigateToOrderStep(step))
            } else {
                setState(current.copy(errorMessage = CHECK_FAILED))
            }
        }
    }

    /**
     * The order check of the cart (as CheckoutUseCase.checkValidity builds it, without delivery, pod and collecting
     * details, which the order steps choose later): the errors, empty for a valid order (its pre-order written); null
     * when no restaurant or eat type is selected or the check fails. A guest sends no customer ref.
     */
    private suspend fun checkValidity(): List<OrderValidityError>? = runCatching {
        val (dalleBex, restaurant) = requireNotNull(dalleBexProvider.currentSelection())
        val customer = userSource.getCurrentUser() as? AuthenticatedUser
        val body = OrderCreateDto(
            restaurantRef = restaurant.id,
            customerRef = customer?.id.orEmpty(),
            dalleBex = dalleBex.toDto(),
            items = store.cart.allProductEntries.map { it.toOrderItemProductDto(null, null) },
            delivery = null,
            podTypeReference = null,
            device = null,
            collectingDetails = null,
            donationAmount = store.cart.donationAmount,
        )
        val result = orderApi.checkOrder(listOf(ResponseGroupsDto.RG_ORDER_DEFAULT), body)
        // As CheckoutUseCase.checkValidity: a valid check writes the pre-order (the answer's order, as the built code
        // maps an order DTO, off the main thread: the mapper may read a guest's key from Room), which the payment
        // choices read (PreOrderAccessor).
        if (result.valid) preOrderWriter.current = withContext(Dispatchers.IO) { orderMapper.toDomain(result.order) }.toPreOrder()
        if (result.valid) emptyList() else result.errors.map { OrderValidityError.from(it.type, it.message) }
    }.getOrNull()

    /**
     * The request of a missing phone number and/or birth date, in app.cart3.CartViewModel.handleValidityErrors' order
     * (both errors first, else the one there is); null for other errors.
     */
    private fun requestPhoneAndBirthDate(errors: List<OrderValidityError>): ShowRequestPhoneNumberAndBirthdateDialog? {
        val phone = OrderValidityError.NOT_VERIFIED_PHONE_NUMBER in errors
        val age = OrderValidityError.WRONG_CUSTOMER_AGE in errors
        return when {
            phone && age -> ShowRequestPhoneNumberAndBirthdateDialog(PhoneBirthdayMode.ALL)
            phone -> ShowRequestPhoneNumberAndBirthdateDialog(PhoneBirthdayMode.PHONE_ONLY)
            age -> ShowRequestPhoneNumberAndBirthdateDialog(PhoneBirthdayMode.BIRTH_DATE_ONLY)
            else -> null
        }
    }

    fun refreshState() {
        launch { setState(current.copy(cart = store.cart)) }
    }

    fun clearCart() {
        store.updateCart(Cart())
    }

    fun changeQuantity(entry: CartEntry, increase: Boolean) {
        val newEntry = entry.increasedQuantityBy(if (increase) 1 else -1)
        if (newEntry.quantity == 0) {
            launch { setState(current.copy(pendingRemoval = entry)) }
        } else {
            store.updateCart(store.cart.replaced(newEntry))
        }
    }

    fun confirmRemoval() {
        val entry = current.pendingRemoval ?: return
        store.removeEntry(entry.id)
        cancelRemoval()
    }

    fun cancelRemoval() {
        launch { setState(current.copy(pendingRemoval = null)) }
    }

    /**
     * A product line's modify button (the first commit's cart row, app.cart.ui.CartItemRenderer kind 3, draws it for a
     * line whose canEdit is set): the line opens on the product screen in edit mode, as app.cart3.TrackEntryLambda and
     * UpdateEntryLambda run it (choiceResolver.addCartProduct: the line's choices back into the choice cache, then
     * ActionToProductNavigation with the line's id). Their BasketModifyClick tracking is not sent: that event's
     * base here (app.ui2.StringUtils2) is no kind the tracking front takes (TrackEntryLambda goes on whether or not
     * tracking fails). Other entries are not opened (as app.ui.handlers.DispatchFunction kind 2).
     */
    fun editProduct(navController: NavController, entry: CartEntry) {
        if (entry !is CartEntry.Product) return
        launch { choiceResolver.addCartProduct(navController, entry) }
    }

    fun showValidationErrors(missingProducts: List<Parcelable>, orderValidityError: List<Parcelable>) {
        val products = missingProducts.filterIsInstance<CartEntry>()
        val errors = orderValidityError.filterIsInstance<OrderValidityError>()
        val hasErrors = products.isNotEmpty() || errors.isNotEmpty()
        val message = if (hasErrors) {
            listOf(
                products.joinToString("\n\n") { it.displayTitle },
                errors.joinToString("\n") { it.message.orEmpty() },
            ).filter { it.isNotEmpty() }.joinToString("\n\n")
        } else {
            null
        }
        launch { setState(current.copy(errorMessage = message)) }
    }

    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false

    private fun Cart.replaced(entry: CartEntry): Cart = copy(
        productEntries = productEntries.map { if (it.id == entry.id && entry is CartEntry.Product) entry else it },
        offerBundles = offerBundles.map {
            if (it.id == entry.id && entry is CartEntry.OfferEntriesBundle) entry else it
        },
    )

    companion object {
        /** Shown when the next order step cannot be resolved. */
        const val CHECK_FAILED = "check_failed"
    }
}

/** An entry's title as the cart shows it: a product's title, an offer bundle's offer label. */
val CartEntry.displayTitle: String
    get() = when (this) {
        is CartEntry.Product -> title
        is CartEntry.OfferEntriesBundle -> productOffer.label
        else -> ""
    }

/**
 * The cart recap's state: the cart, the validation message to show (null for none) and the entry whose removal
 * waits on the customer's answer.
 */
data class CartRecapState(
    val cart: Cart,
    val errorMessage: String? = null,
    val pendingRemoval: CartEntry? = null,
) : UiState()
