/*
 * Bundles many unrelated suspend actions behind one function type: a caller builds an instance
 * from an index plus one or two values and later invokes it. invoke switches on the index, casts
 * the stored values to the types that branch expects, and runs it. Many branches only forward
 * work: they collect a flow into a collector, push an effect or state into a view model, or run a
 * task on a dispatcher through withContext. Others hold real logic, such as caching edited
 * ingredient exclusions, mapping booking failures to effects, toggling facility filters and
 * storing order keys taken from deep links. A value whose type does not match its index fails with
 * a cast exception only when the instance is invoked.
 */
package flows

import analytics.FacilitiesLoadedEvent
import analytics.FormSubmittedEvent
import analytics.IngredientsChangedEvent
import android.content.Intent
import android.net.Uri
import androidx.room.s1_2
import basket.Basket
import basketui.BasketViewModel
import app.animation.booking.AnimationBookingViewModel
import booking.BookingState
import booking.NotEnoughSeats
import booking.PayWithInstrument
import booking.PaymentFailed
import booking.PaymentTimedOut
import booking.SlotAlreadyUsed
import catalog.CatalogEntriesTransform
import catalog.CatalogLoader
import catalogdata.CatalogDataSource
import choicecache.ChoiceStore
import common.SendingCollector
import data.BasketStore
import data.DefaultCacheStore
import app.startup.CallbackCollector
import deeplink.DeepLinkViewModel
import deeplink.OpenNotificationSettings
import detection.Gestures
import events.EventSource
import facilities.FacilitiesFilterViewModel
import facilities.FacilitiesState
import facilities.ShowMessage
import formdata.FormRequest
import forms.Form
import forms.FormViewModel
import app.coroutine.RestaurantDataSource
import fr.rallelix.mcdplus.domain.animation.model.NotEnoughSeatsException
import fr.rallelix.mcdplus.domain.animation.model.PaymentFailedException
import fr.rallelix.mcdplus.domain.animation.model.PaymentTimeOutException
import fr.rallelix.mcdplus.domain.animation.model.SlotAlreadyUsedException
import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import fr.rallelix.mcdplus.domain.loyalty.FidelityUseCase
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.catalog.detail.DetailCoordinator
import fr.rallelix.mcdplus.ui.choice.model.toDomain
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import gestures.TapHandler
import home.HomeCombiner
import home.HomeTransform
import ingredients.CloseIngredients
import ingredients.IngredientsEffect
import ingredients.IngredientsState
import ingredients.IngredientsViewModel
import ingredients.ShowChoice
import input.PointerScope
import interaction.InteractionEnd
import interaction.InteractionSinkImpl
import interaction.InteractionStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import links.UriFormatter
import logging.Logger
import loyalty.LoyaltyBasketLoader
import loyalty.LoyaltyOffersLoader
import media.MediaOpener
import messages.MessageDuration
import messages.MessageHost
import orderkeystore.OrderKeyStore
import orders.OrderSummaryViewModel
import orders.OrderTrackingViewModel
import orders.ShowSummary
import orders.SummaryLoaded
import payment.PaymentTasks
import payment.PaymentWebState
import payment.PaymentWebViewModel
import permissions.PermissionDenied
import app.permission.PermissionGranted
import platform.PermissionRequests
import productcache.ProductCache
import productdetail.ProductDetailTask
import products.ProductKey
import restaurantdata.RestaurantTasks
import restaurantnews.NewsLoader
import results.BookingFailure
import selections.IngredientSelection
import state.ChannelForwarder
import state.DerivedStateSource
import state.StateSource
import app.selection.FlowFactory
import app.selection.ScreenState
import app.selection.ScreenStateCollector
import webview.WebViewTasks

/**
 * Suspend blocks launched from several screens; [index] selects the block that runs.
 * Blocks 4, 5, 12 and 23 work on the receiver they are invoked with, the others on the
 * values given to the constructor.
 */
class AnimationBookingDetailsLayout(viewModel: Any?, arg: Any?, private val index: Int) : suspend (Any?) -> Any? {
    /**
     * First constructor value, cast differently by each branch. The two-argument constructor
     * leaves it null, so branches that cast it to a non-null type throw if built that way.
     */
    private val adapter: Any? = viewModel
    /**
     * Second constructor value. Every branch casts it, so it must always match the type the chosen
     * index expects.
     */
    private val amount: Any? = arg

    /**
     * Used by branches that need only one value; adapter stays null.
     */
    constructor(arg: Any?, index: Int) : this(null, arg, index)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (index) {
            0 -> {
                // Cache-first read: the stored cache is consulted before any fetch keyed by the
                // string in amount.
                val fetcher = adapter as CachedFetcher
                val cached = (fetcher.cache as DefaultCacheStore).read()
                (cached as? FetchResult)?.let { return it }
                // Reached when the cached value is null or not a FetchResult. A FetchResult found
                // in the cache returns from invoke directly and skips the fetch.
                CachedFetcher.fetch(fetcher, amount as String)
            }
            1 -> {
                (adapter as Flow<Any?>).collect(ScreenStateCollector(amount as ScreenState, 1))
                Unit
            }
            2 -> {
                // A missing extra gives an empty URL, and the payment web state is still set with
                // it.
                val payUrl = (adapter as Intent).getStringExtra("EXTRA_PAY_URL") ?: ""
                (amount as PaymentWebViewModel).setState(PaymentWebState(payUrl))
                Unit
            }
            3 -> {
                val coordinator = adapter as DetailCoordinator
                // The tracker starts before the detail task; withContext suspends until
                // ProductDetailTask finishes on the IO dispatcher.
                coordinator.tracker.start()
                withContext(coordinator.dispatchers.io(), ProductDetailTask(amount as ProductKey, null, 1))
                Unit
            }
            4 -> {
                (amount as StateSource).observe(ChannelForwarder(receiver as ProducerScope<Any?>, 0))
                Unit
            }
            5 -> {
                (amount as DerivedStateSource).observe(ChannelForwarder(receiver as ProducerScope<Any?>, 1))
                Unit
            }
            6 -> {
                // Applies an ingredient edit in three steps: track it in analytics, write the
                // exclusions into the cache, then send an effect that shows the parent choice or
                // closes the screen.
                val viewModel = adapter as IngredientsViewModel
                val selections = amount as List<IngredientSelection>
                val state = viewModel.store.state as? IngredientsState
                // If the store holds no IngredientsState, nothing is tracked, cached or sent.
                if (state != null) {
                    val productRef = state.productRef
                    val choiceRef = state.choiceRef
                    val repository = viewModel.ingredientsRepository
                    try {
                        // associate keeps the last value for a repeated ref; selections (a,1) then
                        // (a,0) give {a=0}.
                        val ingredients = selections.associate { it.ref to it.value }
                        viewModel.analytics.track(
                            IngredientsChangedEvent(state.productLabel, choiceRef?.choiceRef ?: "", state.choiceLabel, ingredients)
                        )
                    } catch (e: Exception) {
                        // An analytics failure is only logged, so the cache update and effect
                        // below still run.
                        Logger.e(e, "send to analytics error : ${e.localizedMessage}")
                    }
                    // Converted once and reused by both the choice path and the product path.
                    val excludedIngredients = toDomain(selections)
                    val caches = repository.caches
                    // A non-null choiceRef means the edit applies to one item inside a choice
                    // list; otherwise it applies to the product itself.
                    if (choiceRef != null) {
                        val choiceStore = caches.choices as ChoiceStore
                        val items = choiceStore.get(productRef, choiceRef.parentChoiceLabel.lowercase())
                        if (items != null) {
                            val updated = items.toMutableList()
                            // indexOfFirst returns -1 when no item has the ref; takeIf turns that
                            // into null, so the item update is skipped.
                            val position = updated.indexOfFirst { it.ref == choiceRef.choiceRef }.takeIf { it > -1 }
                            if (position != null) {
                                val item = updated[position]
                                val byQuantity = item.ingredientsByQuantity.toMutableMap()
                                // Exclusions are keyed by quantity position. Writing position 2
                                // replaces only that entry, and the other positions keep their
                                // lists.
                                byQuantity[choiceRef.quantityPosition] = excludedIngredients
                                updated[position] = item.copy(ingredientsByQuantity = byQuantity)
                            }
                            // The list is written back whether or not the item was found, and a
                            // copy replaces the old item rather than mutating it.
                            choiceStore.put(productRef, choiceRef.parentChoiceLabel, updated)
                        }
                    } else {
                        // Product edits go through a copy with the new exclusions, written into
                        // the shared ProductCache.details map under the same product ref.
                        val detail = (caches.products as ProductCache).get(productRef)
                        if (detail != null) {
                            ProductCache.details[productRef] = detail.copy(excludedIngredients = excludedIngredients)
                        }
                    }
                    // For a choice edit, a pair found by findChoice becomes ShowChoice; no match
                    // falls back to CloseIngredients. Product edits always close.
                    val effect: IngredientsEffect = if (choiceRef != null) {
                        repository.findChoice(productRef, choiceRef)?.let { pair ->
                            ShowChoice(pair.first as ChoiceRef, pair.second as List<*>)
                        } ?: CloseIngredients
                    } else {
                        CloseIngredients
                    }
                    viewModel.sendEffect(effect)
                }
                Unit
            }
            7 -> {
                val fragment = amount as GenericWebViewFragment
                val viewModel = fragment.viewModel
                // Suspends until the camera permission request returns a result.
                val permission = PermissionRequests.request(
                    fragment.parentFragmentManager,
                    fragment.lifecycle,
                    "android.permission.CAMERA"
                )
                // The when expression has no else, so it must cover both outcomes; the result
                // becomes a boolean passed to the web-view task.
                val granted = when (permission) {
                    is PermissionDenied -> false
                    is PermissionGranted -> true
                }
                viewModel.execute(WebViewTasks(0, viewModel, null, granted))
                Unit
            }
            8 -> {
                (adapter as InteractionSinkImpl).emit(amount as InteractionStart)
                Unit
            }
            9 -> {
                (adapter as InteractionSinkImpl).emit(amount as InteractionEnd)
                Unit
            }
            10 -> {
                val onCompleted = amount as () -> Any?
                try {
                    // Because onCompleted sits in finally, it runs even when this call throws, and
                    // the exception still propagates after it.
                    s1_2.b(adapter as s1_2)
                } finally {
                    onCompleted()
                }
                Unit
            }
            11 -> {
                val repository = (adapter as NewsLoader).restaurants
                val ref = amount as String
                // Loads the restaurant on the default dispatcher, then returns only its news.
                val restaurant = withContext(
                    repository.dispatchers.default(),
                    RestaurantTasks(repository, ref, true, null, 14)
                ) as Restaurant
                restaurant.news
            }
            12 -> {
                val combiner = amount as HomeCombiner
                val collector = receiver as FlowCollector<Any?>
                // combine emits again whenever any of the three sources emits, using the latest
                // value of each through HomeTransform. Each result is forwarded to the receiving
                // collector.
                combine(
                    combiner.cartSource.observeChanges(),
                    combiner.accountSource.observe(),
                    combiner.settingsSource.observe(),
                    HomeTransform(4, null)
                ).collect(ForwardingCollector(collector, 1))
                Unit
            }
            13 -> {
                val fidelity = (amount as LoyaltyOffersLoader).fidelity
                // The result is cast to the filtered subtype; each bonus becomes one LoyaltyOffer,
                // in the same order.
                val filtered = fidelity.getMembershipPointsResult(false) as FidelityUseCase.MembershipPointsResultAndBonusesFiltered
                filtered.bonuses.map { LoyaltyOffer(it) }
            }
            14 -> {
                (adapter as LoyaltyBasketLoader).useCase.execute(amount as Basket)
            }
            15 -> {
                val viewModel = amount as BasketViewModel
                val basketLoader = viewModel.basketLoader
                (basketLoader.store as BasketStore).clear()
                basketLoader.load()
                // The refresh uses the current restaurant ref, which must be a String at this
                // point.
                viewModel.refresh(viewModel.restaurantRef.value as String, false)
                Unit
            }
            16 -> {
                (adapter as AnimationBookingViewModel).sendEffect(PayWithInstrument(amount as PaymentInstrument))
                Unit
            }
            17 -> {
                val failure = adapter as BookingFailure
                val viewModel = amount as AnimationBookingViewModel
                // Known booking exceptions map to one effect each; any other exception is rethrown
                // to the caller.
                when (failure.exception()) {
                    is SlotAlreadyUsedException -> viewModel.sendEffect(SlotAlreadyUsed)
                    is NotEnoughSeatsException -> viewModel.sendEffect(NotEnoughSeats)
                    is PaymentFailedException -> viewModel.sendEffect(PaymentFailed)
                    is PaymentTimeOutException -> {
                        // A timeout only produces an effect when a pending booking with an
                        // animation type exists; otherwise it is dropped without an effect.
                        val state = viewModel.store.state as? BookingState
                        val animationType = state?.pendingBooking?.animationType
                        if (animationType != null) {
                            viewModel.sendEffect(PaymentTimedOut(animationType))
                        }
                    }
                    else -> throw failure.exception()
                }
                Unit
            }
            18 -> {
                val viewModel = amount as OrderSummaryViewModel
                val events = viewModel.events
                // The summary is fully loaded before the event is sent, so listeners receive
                // complete data.
                val summary = OrderSummaryViewModel.loadSummary(viewModel)
                events.send(ShowSummary(summary))
                Unit
            }
            19 -> {
                val viewModel = amount as OrderTrackingViewModel
                val events = viewModel.events
                val summary = OrderTrackingViewModel.fetchSummary(viewModel)
                events.send(SummaryLoaded(summary))
                Unit
            }
            20 -> {
                val viewModel = amount as FacilitiesFilterViewModel
                // State is set with the facilities and the computed selection flag before the load
                // is tracked in analytics.
                val facilities = viewModel.repository.getFacilities()
                val hasSelection = FacilitiesFilterViewModel.hasSelection(viewModel, facilities)
                viewModel.setState(FacilitiesState(facilities, hasSelection))
                viewModel.analytics.trackAction(FacilitiesLoadedEvent)
                Unit
            }
            21 -> {
                val viewModel = adapter as FacilitiesFilterViewModel
                val ref = amount as String
                val state = viewModel.store.state as? FacilitiesState
                if (state != null) {
                    val facilities = state.facilities
                    // Toggling flips only the checked flag; an enabled unchecked facility becomes
                    // checked, and the selection flag is recomputed from the updated list.
                    val position = facilities.indexOfFirst { it.ref == ref }.takeIf { it >= 0 }
                    // Only enabled facilities can be toggled
                    if (position != null && facilities[position].enabled) {
                        val updated = facilities.toMutableList()
                        updated[position] = updated[position].copy(checked = !updated[position].checked)
                        val hasSelection = FacilitiesFilterViewModel.hasSelection(viewModel, updated)
                        viewModel.setState(FacilitiesState(updated, hasSelection))
                    }
                }
                Unit
            }
            22 -> {
                (adapter as Flow<Any?>).collect(SendingCollector(amount as ProducerScope<Any?>, 0))
                Unit
            }
            23 -> {
                val loader = amount as CatalogLoader
                val collector = receiver as FlowCollector<Any?>
                val logger = Logger
                // The tag is set before the debug line is written.
                logger.tag("CATALOG")
                logger.d("getRootCatalogEntries")
                // filterNotNull holds back the combined output until both a selected restaurant
                // and the catalog entries are non-null; after that, each new value from either
                // source rebuilds the entries.
                combine(
                    (loader.restaurantSource as RestaurantDataSource).selectedRestaurant.filterNotNull(),
                    (loader.catalogSource as CatalogDataSource).entries.filterNotNull(),
                    CatalogEntriesTransform(loader, null, 0)
                ).collect(ForwardingCollector(collector, 2))
                Unit
            }
            24 -> {
                Gestures.detect(adapter as PointerScope, kotlinx.coroutines.s1_2(amount as TapHandler, null, 1))
                Unit
            }
            25 -> {
                // Builds a flow over the event source through PaymentTasks and passes each event
                // to the callback in amount.
                val events = FlowFactory.fromProducer(PaymentTasks(adapter as EventSource, 12))
                events.collect(CallbackCollector(0, amount as (Any?) -> Unit))
                Unit
            }
            26 -> {
                val viewModel = amount as DeepLinkViewModel
                val uri = adapter as Uri
                // A URI that formats to the notification-settings link only logs and opens the
                // settings effect; it never reaches the order-key handling.
                if (UriFormatter.format(3, uri) == "exampleapp://notif-system") {
                    Logger.i("NOTIFICATION_SYSTEM_SETTINGS_DEEPLINK " + UriFormatter.format(3, uri))
                    viewModel.sendEffect(OpenNotificationSettings)
                } else {
                    val orderKeys = viewModel.orderKeys
                    val path = uri.path
                    // Remember the key of an order opened from an in-progress order link
                    if (path != null && path.contains("commande/inProgress")) {
                        // An empty query parameter counts as absent. The key is stored only when
                        // both orderRef and key are present, and a later link overwrites the key
                        // for the same order.
                        val orderRef = uri.getQueryParameter("orderRef")?.takeIf { it.isNotEmpty() }
                        if (orderRef != null) {
                            val key = uri.getQueryParameter("key")?.takeIf { it.isNotEmpty() }
                            if (key != null) {
                                (orderKeys.repository.dataSource.store as OrderKeyStore).cache.keysByOrder.put(orderRef, key)
                            }
                        }
                    }
                }
                Unit
            }
            27 -> {
                (adapter as MediaOpener).launcher.open(amount as Uri)
                Unit
            }
            28 -> {
                val viewModel = adapter as FormViewModel
                viewModel.analytics.track(FormSubmittedEvent)
                val form = amount as Form
                // The extra field is sent only when the view model's showExtra flag is set.
                // Analytics is tracked before submission, so the event is recorded even if submit
                // fails.
                val request = FormRequest(form.label, form.value, if (viewModel.showExtra) form.extra else null, form.enabled)
                FormViewModel.submit(viewModel, request)
                Unit
            }
            else -> {
                // Any index not listed above, including a negative one, ends up here and shows the
                // message for the short duration.
                val host = adapter as MessageHost
                host.show((amount as ShowMessage).message, MessageDuration.Short)
                Unit
            }
        }
    }
}
