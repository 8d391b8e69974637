/*
 * A single suspend function object that chooses one of twenty bodies by an integer index; each
 * body casts the captured receiver to one type and runs a short suspending action on it. The
 * receiver and index are fixed at construction, so a caller must pair each index with a receiver
 * of the matching type, or the cast throws ClassCastException. The argument passed to invoke is
 * never read. Most bodies finish by returning Unit; cases 4 and 18 return the awaited result
 * instead.
 */
package app.coroutines4

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import androidx.datastore.preferences.core.edit
import androidx.navigation.ActionOnlyNavDirections
import app.auth2.AuthInterceptor
import app.auth2.AuthProvider
import app.booking.TagCollector
import app.animation6.CartSyncStarted
import app.animation6.CartSyncStopped
import app.animation6.CartSyncViewModel
import app.catalog.navigation2.CatalogDeepLinkCoroutine
import app.catalog.navigation2.CatalogDeepLinkViewModel
import app.checkout.OverlayFab
import com.md.mcdonalds.gomcdo.R
import app.concurrency.ErrorHandlingViewModel
import app.dispatch6.awaitDidomiReady
import ancv.AncvAccountDeletionInfo
import ancv.CouponViewModel
import app.customer.ConsentHolder
import deeplink.DefaultDeeplink
import app.deeplink2.TableDeeplink
import app.defaults3.UnitInsets
import app.restaurant.dallebex.CheckoutHandler
import events.RefreshSignal
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInFragment
import fr.rallelix.mcdplus.ui.order.pods.PodFromTutorial
import io.didomi.sdk.Didomi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.location.PermissionLevel
import app.location.ensureLocationAccess
import app.location.requestLocationPermission
import notices.MissingOrderIdNotice
import ui.order.navigation.NavigateAction
import ui.order.navigation.NavigateToOrderAction
import ui.order.navigation.NavigateToOrderRecap
import ui.order.navigation.NavigateToPods
import ui.order.navigation.OrderViewModel
import app.payment.paypal.PaypalResponse
import app.payment.paypal.PaypalResultWaiter
import geofencing3.ProfileRepository
import screenstate.ScreenTypeDefault
import screenstate.ScreenTypeNone
import screenstate.ScreenTypeOrder
import screenstate.ScreenTypePaymentRecap
import screenstate.ScreenTypePaymentValidation
import screenstate.ScreenTypePod
import screenstate.ScreenTypeTutorial
import app.deeplink2.EventStartSignal
import app.coroutines.dispatch.ScheduledTask
import tracking.TrackingController
import auth.verifier.CodeVerifierStore
import ui.viewmodel.ScreenViewModel
import kotlin.coroutines.Continuation

/**
 * The completion parameter is accepted but not stored or read.
 */
class MultiStateSuspendLambda(
    private val capturedReceiver: Any?,
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    // Runs the body picked by caseIndex against the captured receiver
    override suspend fun invoke(scope: Any?): Any? {
        // Indexes 0 to 18 have their own branch; every other value, negatives included, falls to
        // the else branch.
        when (caseIndex) {
            0 -> {
                val lambda = capturedReceiver as SuspendActionLambda
                lambda.invoke()
            }
            1 -> {
                val viewModel = capturedReceiver as OrderViewModel
                // A missing screen type is replaced by ScreenTypeNone before any branch is
                // checked.
                val state = viewModel.screenTypeStore.source.screenType ?: ScreenTypeNone
                // A null cart counts as not empty, so the stored screen type decides the
                // destination.
                val cartIsEmpty = viewModel.cartHolder.get()?.isEmpty() ?: false
                val destination = when {
                    // The empty-cart check comes first, so it wins over any stored screen type;
                    // for example, ScreenTypeOrder with an empty cart goes home and the store is
                    // reset to ScreenTypeNone.
                    cartIsEmpty -> {
                        viewModel.screenTypeStore.set(ScreenTypeNone)
                        ActionOnlyNavDirections(R.id.navigate_to_home)
                    }
                    // Default and PaymentValidation are compared with ==, while the other screen
                    // types are matched by class with is.
                    state == ScreenTypeDefault -> {
                        NavigateToOrderAction()
                    }
                    state is ScreenTypePod -> {
                        NavigateToPods(null)
                    }
                    state is ScreenTypeTutorial -> {
                        NavigateToPods(PodFromTutorial(state.pod, state.details, state.tutorial))
                    }
                    state is ScreenTypePaymentRecap -> {
                        ActionOnlyNavDirections(R.id.navigate_to_paymentRecap)
                    }
                    state == ScreenTypePaymentValidation -> {
                        ActionOnlyNavDirections(R.id.navigate_to_payment_validation)
                    }
                    state is ScreenTypeOrder -> {
                        NavigateToOrderRecap(state.orderId)
                    }
                    else -> {
                        NavigateToOrderAction()
                    }
                }
                // Exactly one navigation event is sent, whichever branch chose the destination.
                viewModel.sendEvent(NavigateAction(destination))
            }
            2 -> {
                val viewModel = capturedReceiver as CouponViewModel
                val orderId: String? = viewModel.orderIdSource.fetch()
                if (orderId != null) {
                    // The previous state is discarded and replaced with deletion info for the
                    // fetched order id.
                    viewModel.state.update { AncvAccountDeletionInfo(orderId) }
                } else {
                    // Without an order id the state stays unchanged and only a notice event is
                    // sent.
                    viewModel.events.send(MissingOrderIdNotice)
                }
            }
            3 -> {
                // The 50 ms wait can be cancelled; if the coroutine is cancelled during it,
                // perform never runs.
                delay(50)
                val task = capturedReceiver as ScheduledTask
                task.perform()
            }
            4 -> {
                val didomi = capturedReceiver as Didomi
                // The awaited value is returned directly instead of Unit.
                return didomi.awaitDidomiReady()
            }
            5 -> {
                val consentHolder = capturedReceiver as ConsentHolder
                consentHolder.consentManager.refresh()
            }
            6 -> {
                val orchestrator = capturedReceiver as TrackingController
                // Consent is read again on each invocation, so a later run can switch tracking on
                // or off.
                if (orchestrator.consentChecker.isGranted()) {
                    orchestrator.startTracking()
                } else {
                    orchestrator.tracker.disable()
                }
            }
            7 -> {
                val response = capturedReceiver as PaypalResponse
                // When the shared channel is null, the send is skipped and the response is
                // dropped.
                PaypalResultWaiter.channel?.send(response)
            }
            8 -> {
                val viewModel = capturedReceiver as ScreenViewModel
                viewModel.deeplinkHandler.handle(DefaultDeeplink)
            }
            9 -> {
                val store = capturedReceiver as CodeVerifierStore
                // The data store is a member extension property on Context
                with(store) { store.context.dataStore }.edit { }
            }
            10 -> {
                val adapter = capturedReceiver as LazyListState
                // The empty scroll block moves nothing; it only takes the list's scroll mutex at
                // Default priority, which under Compose's mutator rules cancels an in-progress
                // scroll of equal or lower priority.
                adapter.scroll(MutatePriority.Default) { }
            }
            11 -> {
                val repo = capturedReceiver as ProfileRepository
                val didomiManager = repo.didomiManager
                val emitter = didomiManager.emitter
                // The event is emitted through the chain of repository, consent manager and
                // emitter resolved above.
                emitter.events.emit(UnitInsets)
            }
            12 -> {
                val viewModel = capturedReceiver as CartSyncViewModel
                // The sync state is checked once, and exactly one of the two events is sent.
                if (viewModel.cartSyncChecker.isActive()) {
                    viewModel.sendEvent(CartSyncStarted)
                } else {
                    viewModel.sendEvent(CartSyncStopped)
                }
            }
            13 -> {
                val viewModel = capturedReceiver as CatalogDeepLinkViewModel
                val params = viewModel.deepLinkParams
                // The refresh signal and the load both run before any table deep link is handled.
                viewModel.refresher.dispatch(RefreshSignal)
                viewModel.loader.load()
                // fromTable is nullable, and == true treats null the same as false, so nothing
                // further happens.
                if (params.fromTable == true) {
                    val tableCode = params.tableCode
                    if (tableCode != null) {
                        viewModel.deeplinkHandler.handle(TableDeeplink(tableCode, params.restaurantId))
                    } else {
                        // Without a table code, a CatalogDeepLinkCoroutine is launched with the
                        // view model, null and 1 instead of a table deep link.
                        viewModel.launch(CatalogDeepLinkCoroutine(viewModel, null, 1))
                    }
                }
            }
            14 -> {
                val fragment = capturedReceiver as GeofencingOptInFragment
                // The permission result is passed straight on, so access is only ensured after the
                // request returns.
                val result = fragment.requestLocationPermission(true, PermissionLevel.BACKGROUND)
                fragment.ensureLocationAccess(result)
            }
            15 -> {
                val provider = capturedReceiver as OverlayFab
                // collect suspends until the flow completes, so this case returns only then or
                // when it is cancelled.
                provider.state.collect(TagCollector(provider, 13))
            }
            16 -> {
                val viewModel = capturedReceiver as CheckoutHandler
                val restaurant = viewModel.restaurantSelection.repository.selectedRestaurant
                // When no restaurant is selected, nothing is done.
                if (restaurant != null) {
                    viewModel.selectRestaurant(restaurant, false, null, null, null)
                }
            }
            17 -> {
                val viewModel = capturedReceiver as ErrorHandlingViewModel
                viewModel.sendEvent(EventStartSignal)
            }
            18 -> {
                val interceptor = capturedReceiver as AuthInterceptor
                // The token from the service is returned in place of Unit.
                return interceptor.tokenService.getToken()
            }
            else -> {
                // Every index not matched above is treated as an AuthProvider receiver.
                val handler = capturedReceiver as AuthProvider
                handler.tokenService.invalidateToken()
            }
        }
        // Reached by every case except 4 and 18, which return earlier.
        return Unit
    }
}
