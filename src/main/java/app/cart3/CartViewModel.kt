/*
 * Backs the cart screen by holding its CartState, restoring missing products and order validity
 * errors from the SavedStateHandle and turning order check results into UI events. On creation it
 * starts collecting the cart source paired with the missing-products list, consumes a one-shot
 * pending flag and shows any restored errors. Results reach the UI only through dispatch,
 * inherited from ErrorHandlingViewModel, and checkout tracking reads currentAmount plus
 * restaurant, membership and cart data at the moment it runs.
 */
package app.cart3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import app.cart.CartEntryUpdater
import app.cart.CartLimitParser
import app.cart.CartPlaceholder
import app.cart.CartSnapshotHolder
import app.cart.CartSnapshotProvider
import app.cart.CartStoreWrapper
import app.cart.DonationUpdater
import app.cart2.CartTipsUseCase
import app.choice2.CartChoiceResolver
import app.concurrency.ErrorHandlingViewModel
import app.coroutine.CheckoutUseCase
import app.coroutine.FlowOperator
import app.coroutine.OrderCheckResultWithProduct
import app.delivery.DeliveryInteractor
import app.delivery.eligibility.RestaurantFallback
import dallebex.DalleBexProvider2
import app.events.BasketQuantityClick
import app.events.CardUpdateEvent
import app.events.ClearPendingFlag
import app.flags.FlagStateHolder
import app.loyalty.LoyaltyPointsUseCase
import app.orderscreen.OrderScreenHolder
import app.pods.selection.PodSelector
import app.placeholder.OrderStepProcessor
import config.resolveConfigValue
import domain.offers.OffersLoader
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import featureflags.RemoteConfigKey
import fr.rallelix.mcdplus.domain.cart.AmountDonation
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.cart.CartPair
import fr.rallelix.mcdplus.domain.cart.NoDonation
import fr.rallelix.mcdplus.domain.order.model.OrderValidityError
import fr.rallelix.mcdplus.domain.order.model.maxAmountDifference
import fr.rallelix.mcdplus.featureflag.dto.FoundationDonationAmountsDto
import fr.rallelix.mcdplus.ui.cart.CheckOrderFailedException
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneBirthdayMode
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * The base view model starts from a CartState with an empty Cart, zero counts and amounts, empty
 * lists and a FoundationDonationState with no amounts, so the screen can render before any cart
 * arrives.
 */
@Suppress("LongParameterList")
class CartViewModel(
    private val savedStateHandle: SavedStateHandle,
    val eventChannel: AnalyticsTracker,
    val cartProvider: CartSnapshotProvider,
    private val restaurantProvider: RestaurantFallback,
    private val orderSubmitter: LoyaltyPointsUseCase,
    private val paymentSelector: OrderStepProcessor,
    val cartRepository: CartEntryUpdater,
    private val limitParser: CartLimitParser,
    private val checkoutUseCase: CheckoutUseCase,
    private val podSelector: PodSelector,
    private val cartStoreWrapper: CartStoreWrapper,
    private val deliveryInteractor: DeliveryInteractor,
    val choiceResolver: CartChoiceResolver,
    donationUpdater: DonationUpdater,
    private val cartPlaceholder: CartPlaceholder,
    private val orderScreenHolder: OrderScreenHolder,
    private val dalleBexProvider: DalleBexProvider2,
    private val flagHolder: FlagStateHolder,
    private val cartTipsUseCase: CartTipsUseCase,
    val offersLoader: OffersLoader,
    private val snapshotHolder: CartSnapshotHolder,
    private val cartPair: CartPair,
) : ErrorHandlingViewModel(
    savedStateHandle,
    CartState(
        Cart(),
        null,
        0,
        emptyList(),
        null,
        null,
        false,
        0.0,
        FoundationDonationState(emptyList(), false, null),
    ),
    flushIntervalMillis = 4,
) {
    /**
     * Seeded from the saved "missingProducts" array, or an empty list when that key is absent; its
     * first value feeds the error message built in init.
     */
    val missingProductsState = MutableStateFlow(
        savedStateHandle.get<Array<CartEntry>>("missingProducts")?.toList() ?: emptyList(),
    )
    /**
     * Empty when the feature flag is off or the remote config value is not a
     * FoundationDonationAmountsDto; otherwise each amount becomes an AmountDonation, so amounts 1,
     * 2 and 5 with isRoundEnabled give NoDonation, AmountDonation(1.0), AmountDonation(2.0),
     * AmountDonation(5.0).
     */
    val foundationDonationAmounts: List<Any> =
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.FOUNDATION_DONATION_FEATURE)) {
            val dto = RemoteConfigKey.FoundationDonationAmounts.resolveConfigValue()
                as? FoundationDonationAmountsDto
            dto?.let {
                val amounts: MutableList<Any> = it.amounts
                    .map { amount -> AmountDonation(amount.toDouble()) }
                    .toMutableList<Any>()
                if (it.isRoundEnabled) {
                    amounts.add(0, NoDonation)
                }
                amounts
            } ?: emptyList<Any>()
        } else {
            emptyList<Any>()
        }
    /**
     * Restored from the saved "orderValidityError" array; an absent key yields an empty list.
     */
    val orderValidityErrors: List<OrderValidityError> =
        this.savedStateHandle.get<Array<OrderValidityError>>("orderValidityError")?.toList()
            ?: emptyList()
    var orderUnit: Job? = null
    /**
     * Read as the reported amount when the checkout event is logged; it starts at 0.0.
     */
    var currentAmount: Double = 0.0

    init {
        // Pairs each cart emitted through FlowOperator with the missing-products list; buffer(0)
        // keeps no queued pairs between producer and collector, and launchIn keeps the flow
        // collected for the life of viewModelScope.
        val flow = FlowOperator(cartProvider.cartStore.cartSource, missingProductsState) { cart, missing ->
            cart to missing
        }
            .buffer(0)
        flow.launchIn(viewModelScope)
        viewModelScope.launch {
            // Runs in a coroutine because consumePendingFlag suspends; its Boolean result is not
            // used here.
            consumePendingFlag()
        }
        // Called even when both restored lists are empty, in which case ShowErrorMessages is
        // dispatched with shouldShowError false and an empty message.
        showValidationErrors(missingProductsState.value, orderValidityErrors)
    }

    // Reads the pending flag, resets it and reports it once when it was set.
    private suspend fun consumePendingFlag(): Boolean {
        val wasPending = flagHolder.state.isPending
        flagHolder.storage.state.isPending = false
        if (wasPending) {
            eventChannel.track(ClearPendingFlag)
            dispatch(ByteArrayHolder)
        }
        return wasPending
    }

    /**
     * Maps one order check result to at most one event, and the first matching branch wins. For
     * example, errors holding both NOT_VERIFIED_PHONE_NUMBER and WRONG_CUSTOMER_AGE give
     * PhoneBirthdayMode.ALL, because the combined check comes before the single ones.
     */
    private suspend fun handleValidityErrors(result: OrderCheckResultWithProduct) {
        val errors = result.errors
        val event: CartUiEvent? = when {
            // A valid result goes straight to resolveOrderIssue without looking at the errors
            // list, and its Serializable result is cast to CartUiEvent.
            result.valid -> resolveOrderIssue(result) as CartUiEvent
            // Here the current checkout items are shown through showValidationErrors instead, so
            // no event is returned for dispatch below.
            errors.contains(OrderValidityError.PRODUCT_NOT_PURCHASABLE) -> {
                showValidationErrors(checkoutUseCase.getItems(), emptyList())
                null
            }

            else -> when {
                errors.containsAll(
                    listOf(
                        OrderValidityError.NOT_VERIFIED_PHONE_NUMBER,
                        OrderValidityError.WRONG_CUSTOMER_AGE,
                    ),
                ) -> ShowRequestPhoneNumberAndBirthdateDialog(PhoneBirthdayMode.ALL)

                errors.contains(OrderValidityError.NOT_VERIFIED_PHONE_NUMBER) ->
                    ShowRequestPhoneNumberAndBirthdateDialog(
                        PhoneBirthdayMode.PHONE_ONLY,
                    )

                errors.contains(OrderValidityError.WRONG_CUSTOMER_AGE) ->
                    ShowRequestPhoneNumberAndBirthdateDialog(PhoneBirthdayMode.BIRTH_DATE_ONLY)

                errors.contains(OrderValidityError.MIN_ORDER_AMOUNT) -> OrderMinAmountError()
                // The amount by which the order exceeds the maximum comes from the order itself.
                errors.contains(OrderValidityError.MAX_ORDER_AMOUNT) -> OrderMaxAmountError(
                    amountDiffMax = result.order.maxAmountDifference(),
                )

                errors.contains(OrderValidityError.ERROR_VALIDATE_DELIVERY_ETA_STATUS) ->
                    ActiveInstrumentLoader
                errors.contains(OrderValidityError.ERROR_REWARDS) -> DayBusinessHourDto
                errors.contains(OrderValidityError.RESTAURANT_WITH_NO_DELIVERY_PARTNER) ||
                    errors.contains(OrderValidityError.TIME_NOT_SUITABLE_FOR_HOME_DELIVERY) ||
                    errors.contains(OrderValidityError.ERROR_MCDELIVERY_OUT_OF_ACTIVATION_RANGE) ||
                    errors.contains(OrderValidityError.HOME_DELIVERY_SERVICE_NOT_SUPPORTED) ->
                    Decision

                errors.contains(OrderValidityError.ERROR_WHILE_CALLING_STUART_API) ->
                    AnimationBookingDetailsLayout

                errors.contains(OrderValidityError.ERROR_RESTAURANT_NOT_OPEN) ->
                    RestaurantNotOpenError
                errors.contains(OrderValidityError.C_AND_COLLECT_SERVICE_NOT_SUPPORTED_FOR_EAT_TYPE) ||
                    errors.contains(OrderValidityError.ERROR_C_AND_COLLECT_OUT_OF_ACTIVATION_RANGE_FOR_EAT_TYPE) ->
                    CheckoutJob

                errors.contains(OrderValidityError.MAX_TOTAL_AMOUNT_PER_DAY) -> InitialState
                errors.contains(OrderValidityError.ORDER_SAT_MISSING_TABLE_NUMBER) ->
                    AnimationBookingDetailsViewModel

                errors.contains(OrderValidityError.ORDER_TABLE_NUMBER_NOT_ALLOWED) ->
                    AnimationTypeKind

                errors.contains(OrderValidityError.OUT_OF_CAPPING) -> {
                    // The capping message carries two values, reported in reverse order.
                    val keys = errors
                        .first { it == OrderValidityError.OUT_OF_CAPPING }
                        .message
                        ?.let { CartLimitParser.LIMIT_PATTERN.find(it)?.groupValues }
                        ?: listOf()
                    // groupValues holds the whole match at index 0, so a size of 3 means both
                    // groups matched. Groups "10" and "25" become ErrorOutOfCapping of "25" then
                    // "10"; a null message or a failed match falls back to AuthRepository.
                    if (keys.size == 3) ErrorOutOfCapping(listOf(keys[2], keys[1])) else AuthRepository
                }

                errors.contains(OrderValidityError.MAX_PROMOTION) -> InjectionStatusContinuation
                else -> AuthRepository
            }
        }
        // Null is produced only by the PRODUCT_NOT_PURCHASABLE branch.
        if (event != null) dispatch(event)
    }

    /**
     * Tracking is started through safeLaunch so this method does not wait for it. A failed or null
     * next step from paymentSelector yields CoordinatesDto instead of navigation.
     */
    private suspend fun resolveOrderIssue(result: OrderCheckResultWithProduct): Serializable {
        safeLaunch {
            trackCheckoutEvent()
        }
        val step = paymentSelector.nextStep().getOrNull()
        return if (step != null) NavigateToOrderStep(step) else CoordinatesDto
    }

    /**
     * runCatching drops any failure from the lookups or from logging, so a tracking problem never
     * reaches the checkout path. A missing restaurant, cart or DalleBex value is sent as an empty
     * string or list.
     */
    suspend fun trackCheckoutEvent() {
        runCatching {
            val total = currentAmount
            val restaurantName = restaurantProvider.getRestaurant()?.name.orEmpty()
            val isMember = orderSubmitter.isMemberAtCurrentRestaurant()
            val entries = cartProvider.getCart()?.allProductEntries.orEmpty()
            val productIds = entries.map(CartEntry::id)
            val restaurantId = restaurantProvider.getRestaurant()?.id.orEmpty()
            val dalleBex = dalleBexProvider.getDalleBex().orEmpty()
            eventChannel.logEvent(
                CardUpdateEvent(
                    amount = total,
                    isMember = isMember,
                    dalleBexUpper = dalleBex,
                    restaurantName = restaurantName,
                    restaurantId = restaurantId,
                    productIds,
                ),
            )
        }
    }

    /**
     * Missing product titles are joined with blank lines, error messages with single newlines, and
     * the two blocks with a blank line. When both lists are empty the message is empty and
     * shouldShowError is false.
     */
    fun showValidationErrors(
        missingProducts: List<CartEntry>,
        orderValidityError: List<OrderValidityError>,
    ) {
        safeLaunch {
            val hasErrors = missingProducts.isNotEmpty() || orderValidityError.isNotEmpty()
            // A canceled order both turns on analytics tracking and shows the error as a modal.
            val canceled = orderValidityError.contains(OrderValidityError.ERROR_ORDER_CANCELED)
            val mergedMessage = listOfNotNull(
                missingProducts.takeIf { hasErrors }?.joinToString("\n\n") { it.title },
                orderValidityError.takeIf { hasErrors }?.joinToString("\n") { it.message.orEmpty() },
            ).joinToString("\n\n")
            dispatch(
                ShowErrorMessages(
                    shouldTrackAnalytics = canceled,
                    errorMessage = mergedMessage,
                    shouldShowError = hasErrors,
                    shouldShowErrorAsModal = canceled,
                ),
            )
        }
    }

    /**
     * Only CartEntry.Product entries are reported; any other entry type is ignored.
     */
    fun trackProductRemoval(entry: CartEntry) {
        if (entry is CartEntry.Product) {
            eventChannel.track(
                BasketQuantityClick(
                    productTitle = entry.title,
                    productId = entry.productId,
                    productType = entry.type.value,
                ),
            )
        }
    }

    /**
     * A CheckOrderFailedException is handled here by dispatching AuthRepository and returning
     * true. Any other exception returns false and is left to the base class.
     */
    override suspend fun onError(exception: Exception, action: app.events3.UiState): Boolean {
        if (exception is CheckOrderFailedException) {
            dispatch(AuthRepository)
            return true
        }
        return false
    }
}
