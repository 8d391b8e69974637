@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tasks2

import kotlinx.coroutines.CoroutineScope
import coroutines.CoroutineLauncher
import app.events.BeginCheckOut
import app.events.EmptyCartEvent
import app.events.RemoveFromCart
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import app.analytics.AudienceTarget
import app.ui3.BundleFactory
import callbacks.DeliveryCallback
import app.store.CartStore
import app.cart.banner.CartBannerViewModel
import app.cart3.CartViewModel
import app.cart3.CartRecapViewState
import app.cart3.CheckoutViewModel
import checkout.CloseCart
import app.cart3.FoundationDonationState
import checkout.RestaurantCountTask
import app.cart3.DalleBexChanged
import app.ui.delivery.ShowClearCartConfirmationDialog
import app.ui.delivery.DeliveryEligibilityViewModel
import app.delivery.nav.DeliveryLocationDetailsState
import effects.ShowError
import filters.FilterLoadTask
import flows.RepositoryFlowTask
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.cart.Donation
import fr.rallelix.mcdplus.domain.cart.AmountDonation
import fr.rallelix.mcdplus.domain.cart.NoDonation
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibleRestaurant
import fr.rallelix.mcdplus.domain.delivery.model.GpsLocation
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsViewModel
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import fr.rallelix.mcdplus.ui.search.AddressesData
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import location.AddressLocation
import app.deliveryaddress.CurrentLocation
import location.LocationSource
import location.RestaurantLocation
import app.news2.NewsState
import app.news2.RestaurantRefViewModel
import app.news2.OpenNews
import newsrules.NewsRules
import app.di4.Failure
import app.di4.Result2
import app.restaurants2.SearchViewState
import app.dialog3.RestaurantSelectedEvent
import app.restaurants2.RestaurantFilters
import search.NearbySearchTask
import webview.WebViewVersionSource

/**
 * Several suspend lambdas held in one class: [caseId] selects the body that [invoke] runs,
 * [firstArg] and [secondArg] carry the captured values. It runs as the body of a launch (the
 * invocation value is the scope), of a flow builder (the collector) or of a collector (each value);
 * the continuation passed to the constructors is always null.
 */
class SuspendTask(
    val firstArg: Any?,
    val secondArg: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    val caseId: Int,
) : suspend (Any?) -> Unit {

    /**
     * The captured value goes into secondArg. For cases 1, 9 and 16 the invocation value takes the
     * place of firstArg.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, caseId: Int) :
        this(null, captured, continuation, caseId)

    /**
     * Each run reads its inputs afresh: cases 1, 9 and 16 take the invocation value as their first
     * input, 19 and 25 read only the captured value, and all others read both captured values.
     */
    override suspend fun invoke(value: Any?) {
        val firstArg = when (caseId) {
            1, 9, 16 -> value
            19, 25 -> null
            else -> firstArg
        }
        when (caseId) {
            1 -> {
                val collector = firstArg as FlowCollector<String?>
                val appContext = (secondArg as WebViewVersionSource).context
                g9.e_2.a
                var webViewPackage: PackageInfo? = WebView.getCurrentWebViewPackage()
                if (webViewPackage == null) {
                    // older platforms only expose the package name through the hidden update service
                    val packageName: String? = try {
                        Class.forName("android.webkit.WebViewUpdateService")
                            .getMethod("getCurrentWebViewPackageName")
                            .invoke(null) as String?
                    } catch (e: ClassNotFoundException) {
                        null
                    } catch (e: IllegalAccessException) {
                        null
                    } catch (e: InvocationTargetException) {
                        null
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                    if (packageName != null) {
                        val packageManager = appContext.packageManager
                        webViewPackage = try {
                            // Flags of 0 request the basic package info. An uninstalled
                            // package is treated as unknown.
                            packageManager.getPackageInfo(packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            null
                        }
                    }
                }
                if (webViewPackage != null) {
                    // Formatted as "<packageName> - <versionName>". A null versionName appears
                    // as "null".
                    val version = "${webViewPackage.packageName} - ${webViewPackage.versionName}"
                    collector.emit(version)
                } else {
                    // Exactly one value is emitted either way; null stands for an unknown
                    // package.
                    collector.emit(null)
                }
            }
            3 -> {
                // A null input is treated as an empty string.
                var text = firstArg as String?
                if (text == null) {
                    text = ""
                }
                val viewModel = secondArg as DeliveryLocationDetailsViewModel
                // If the state is not a DeliveryLocationDetailsState, nothing is updated.
                val state = viewModel.stateHolder.state as? DeliveryLocationDetailsState
                if (state != null) {
                    val newState = state.copy(details = text)
                    viewModel.setState(newState)
                }
            }
            5 -> {
                val entry = secondArg as CartEntry
                val viewModel = firstArg as CartViewModel
                val removeFromCart = viewModel.cartRepository
                val tracker = viewModel.eventChannel
                (removeFromCart.cartRepository as CartStore).removeEntry(entry.id)
                // Only product entries produce a removal event.
                if (entry is CartEntry.Product) {
                    val title = entry.title
                    val productId = entry.productId
                    val type = entry.type.toOrderItemType().value
                    val totalCartEntryPrice = entry.totalCartEntryPrice()
                    tracker.track(RemoveFromCart(title, totalCartEntryPrice, productId, 0.0, 0, type))
                }
                val cart = viewModel.cartProvider.getCart()
                // CloseCart is sent only when a cart exists and is now empty; a null cart does
                // nothing.
                if (cart != null && cart.isEmpty()) {
                    tracker.trackAction(EmptyCartEvent.instance)
                    viewModel.sendEvent(CloseCart)
                }
            }
            6 -> {
                val viewModel = firstArg as CheckoutViewModel
                val event = DalleBexChanged(secondArg as DalleBex)
                viewModel.sendEvent(event)
            }
            7 -> {
                val viewModel = firstArg as CheckoutViewModel
                val donation = secondArg as Donation?
                val state = viewModel.store.state as? CartRecapViewState
                if (state != null) {
                    val donationState = state.foundationDonationState
                    // A null donation clears the selection and is always accepted. Only
                    // non-null donations are checked against the offered choices.
                    if (donation != null) {
                        val roundUpAvailable = donationState.replaceLastIfNoDonation
                        // ignore unknown donations and round-ups that are not offered
                        if (!viewModel.donations.contains(donation) ||
                            donation is NoDonation && !roundUpAvailable
                        ) {
                            // Returning here leaves the checkout state untouched.
                            return
                        }
                    }
                    val newDonationState = FoundationDonationState(
                        donationState.donationChoices,
                        donationState.replaceLastIfNoDonation,
                        donation,
                    )
                    // For an order total of 12.30: a round-up gives ceil(12.30) = 13.0, a
                    // fixed donation of 1.0 gives 13.30, and no donation leaves 12.30.
                    val total = if (donation is NoDonation) {
                        // A total that is already whole gains nothing from a round-up:
                        // ceil(12.0) = 12.0.
                        Math.ceil(viewModel.orderTotal)
                    } else if (donation is AmountDonation) {
                        viewModel.orderTotal + donation.amount
                    } else {
                        viewModel.orderTotal
                    }
                    val newState = state.copy(cartPrice = total, foundationDonationState = newDonationState)
                    viewModel.setState(newState)
                }
            }
            9 -> {
                val viewModel = secondArg as DeliveryEligibilityViewModel
                val outcome = firstArg as Result2<*>
                val restaurants = viewModel.localities
                do {
                    val current = restaurants.value
                    // A failed outcome, or one that holds no list, stores an empty list.
                    var list = outcome.getOrNull() as List<*>?
                    if (list == null) {
                        list = emptyList<Any?>()
                    }
                } while (!restaurants.g(current, list))
                // Loading is cleared for success and failure alike, before any error effect is
                // sent.
                val isLoading = viewModel.isLoading
                do {
                    val current = isLoading.value
                } while (!isLoading.g(current, false))
                if (outcome is Failure) {
                    val effects = viewModel._actionFlow
                    effects.m(ShowError)
                }
            }
            10 -> {
                val viewModel = firstArg as DeliveryEligibilityViewModel
                val isLoading = viewModel.isLoading
                // Loading is set before collection starts; the case-9 collector below clears
                // it for each outcome.
                do {
                    val current = isLoading.value
                } while (!isLoading.g(current, true))
                val repository = viewModel.localityRepository
                val locality = secondArg as Locality
                val restaurantsFlow = dj0.l(RepositoryFlowTask(repository, locality, null, 20))
                // Each emitted outcome is handled by a case-9 task bound to the same view
                // model.
                val collector = SuspendTask(viewModel, null, 9)
                dj0.i1_2.j(restaurantsFlow, collector)
            }
            11 -> {
                val restaurant = secondArg as DeliveryEligibleRestaurant
                val viewModel = firstArg as DeliveryEligibilityViewModel
                val counts = viewModel.restaurantStore.observeCartEvents()
                val count = dj0.i1_2.s(counts)
                val itemCount = count as Int?
                if ((itemCount ?: 0) == 0) {
                    DeliveryEligibilityViewModel.onAddressSelected(viewModel, restaurant.restaurantRef)
                    return
                }
                // a restaurant is already set for the order: ask before switching
                if (viewModel.localityRepository.restaurant != null) {
                    val effects = viewModel._actionFlow
                    val effect = ShowClearCartConfirmationDialog(DeliveryCallback(26, viewModel, restaurant))
                    effects.m(effect)
                } else {
                    DeliveryEligibilityViewModel.onAddressSelected(viewModel, restaurant.restaurantRef)
                }
                // This is reached only when the cart has items. The empty-cart path above returns
                // without clearing the pending reference.
                val pendingRef = viewModel.selectedRestaurantId
                do {
                    val current = pendingRef.value
                } while (!pendingRef.g(current, null))
            }
            16 -> {
                val viewModel = secondArg as RestaurantsViewModel
                val facilityFilters = viewModel.facilityFilters
                val mode = viewModel.mode
                val scope = firstArg as CoroutineScope
                // The filter load runs only outside the STORE_LOCATOR and ORDER modes. This
                // task waits for the launched job before going on.
                if (!listOf(RestaurantsMode.STORE_LOCATOR, RestaurantsMode.ORDER).contains(mode)) {
                    val job = CoroutineLauncher.launch(scope, null, null, FilterLoadTask(facilityFilters, null, 8), 3)
                    job.join()
                }
                val mandatoryFacilityFilters = mode.mandatoryFacilityFilters
                // Mandatory filters are applied in every mode, after the load above; an empty set
                // skips the call.
                if (mandatoryFacilityFilters.isNotEmpty()) {
                    facilityFilters.applyFilters(mandatoryFacilityFilters)
                }
            }
            17 -> {
                val viewModel = firstArg as RestaurantsViewModel
                val event = RestaurantSelectedEvent(secondArg as Restaurant)
                viewModel.sendEvent(event)
            }
            18 -> {
                val viewModel = firstArg as RestaurantsViewModel
                val addresses = secondArg as AddressesData
                val state = viewModel.stateStore.state as? RestaurantFilters
                if (state != null) {
                    // If the state is not a RestaurantFilters, nothing is updated.
                    val newState = state.withTab(SearchViewState(addresses.addressInput, addresses.addresses, false))
                    viewModel.setState(newState)
                }
            }
            19 -> {
                val viewModel = secondArg as RestaurantsViewModel
                val count = viewModel.countRestaurants()
                val restaurantCount = (count as Number).toInt()
                viewModel.launch(RestaurantCountTask(restaurantCount, viewModel, null))
            }
            20 -> {
                val viewModel = secondArg as RestaurantsViewModel
                val query = firstArg as String
                // An empty query reloads with the last known coordinates, and the search state
                // is still updated below.
                if (query.isEmpty()) {
                    viewModel.searchRestaurants(coordinates = viewModel.lastCoordinates)
                }
                val state = viewModel.stateStore.state as? RestaurantFilters
                if (state != null) {
                    // The state is rewritten only when the input differs, so repeating the
                    // same query triggers no update.
                    if (state.tab.addressInput != query) {
                        val newState = state.withTab(SearchViewState(query, emptyList(), true))
                        viewModel.setState(newState)
                    }
                }
            }
            21 -> {
                val viewModel = secondArg as RestaurantsViewModel
                val source = firstArg as LocationSource
                val location: GpsLocation?
                if (source is AddressLocation) {
                    location = source.address.location
                } else if (source !is CurrentLocation) {
                    // The source must be an address, the current location or a restaurant;
                    // anything else throws.
                    if (source !is RestaurantLocation) throw NoWhenBranchMatchedException()
                    location = source.restaurant.location
                } else {
                    location = viewModel.resolveLocation(source) as GpsLocation?
                }
                // An unresolved location gives null coordinates, and the nearby search is still
                // launched with the display name.
                val coordinates = if (location != null) {
                    Coordinates(location.latitude, location.longitude)
                } else {
                    null
                }
                val displayName = source.displayName()
                viewModel.launch(NearbySearchTask(viewModel, displayName, coordinates, null))
            }
            25 -> {
                val viewModel = secondArg as CartBannerViewModel
                val cartTotals = viewModel.cartTotals
                val cart = (cartTotals.cartStore as CartStore).cartState.first()
                val productEntries = (cart as Cart).productEntries
                val items: Array<Bundle> = productEntries.map { entry ->
                    val product = entry as CartEntry.Product
                    val type = product.type.toOrderItemType().value
                    // Price per unit. Example: 9.0 for quantity 3 gives 3.0; a quantity of 0
                    // is divided by 1 instead of zero.
                    val unitPrice = product.totalCartEntryPrice() / Math.max(1, product.quantity)
                    BundleFactory.bundleOf(
                        *arrayOf<Pair<String, Any?>>(
                            Pair("item_name", product.title),
                            Pair("item_id", product.productId),
                            Pair("price", unitPrice),
                            Pair("quantity", product.quantity),
                            Pair("item_category", type),
                        ),
                    )
                }.toTypedArray()
                val totalFlow = cartTotals.observeCartTotals()
                // The items are built before the total is awaited, from the cart read above.
                val total = totalFlow.first()
                val amount = (total as Number).toDouble()
                val tracker = viewModel.tracker
                // A missing shipping mode is sent as an empty string.
                val shippingMode = viewModel.settings.getValue() ?: ""
                tracker.track(BeginCheckOut(amount, amount, shippingMode, items))
            }
            26 -> {
                val viewModel = firstArg as RestaurantRefViewModel
                val news = secondArg as NewsItem
                val state = viewModel.uiState.value as NewsState
                // The impression and the open effect happen only for trackable news and only
                // when not loading; otherwise nothing happens.
                if (NewsRules.isTrackable(news)) {
                    val loading = state.isLoading
                    val items = state.newses
                    if (!loading) {
                        viewModel.dataSource.track(
                            app.events.OpenNews(
                                news.id,
                                news.title,
                                if (news.inFavoriteRestaurant) AudienceTarget.TARGETED_USERS else AudienceTarget.ALL_USERS,
                                items.indexOf(news),
                                items.size,
                            ),
                        )
                        val effects = viewModel.commandChannel
                        effects.send(OpenNews(news))
                    }
                }
            }
            else -> {
                // Handles every caseId that has no branch of its own.
                val state = firstArg as ScrollableState
                val block = secondArg as suspend ScrollScope.() -> Unit
                state.scroll(MutatePriority.UserInput, block)
            }
        }
    }
}
