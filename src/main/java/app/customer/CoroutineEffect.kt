/*
 * Runs one of several suspend effects chosen by caseIndex: home-screen actions on a HomeViewModel
 * (animation booking, adding a product offer, opening news, order details, password expiry),
 * pushing a UI state into a shared flow, or relaying connectivity updates into a producer. The two
 * captured fields hold each case's inputs, and invoke casts them to the types that case expects,
 * so a mismatched caseIndex and captured pair fails with a ClassCastException. The CoroutineScope
 * entry point forwards to the Any? overload, which holds all the logic.
 */
package app.customer

import android.net.ConnectivityManager
import androidx.room.o_2
import app.compat.DeviceCompat
import app.analytics.AudienceTarget
import blocks.FlowBlocks
import androidx.compose.runtime.State
import app.engagement.SwitchedCallback
import app.store.CartStore
import app.ui3.hasValidAction
import app.auth2.ConnectivityEmitter
import app.events.ReceiptFindTicketTapped
import app.events.ReceiptAddTicketClosed
import app.events.OpenNews
import app.events.ReceiptTakePictureTapped
import app.events.SeeOrderDetailsClick
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.news.NewsItem as News
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationResult
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import app.home.actions.GoToAnimationBookingAction
import app.home.actions.GoToOrder
import app.home.actions.Loaded
import app.home.actions.OpenNews as HomeOpenNews
import app.home.actions.ProductAction
import app.home.actions.QuotaReachedEvent
import app.home.actions.ShowPasswordSoonExpiredAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import network.NetworkCallbacks
import app.events3.SerializableUiState
import app.ui2.StringUtils2

import kotlin.coroutines.Continuation

/**
 * A suspend effect lambda. [caseIndex] selects the body that runs and the
 * captured values are kept as fields; [invoke] gets the lambda's argument.
 */
class CoroutineEffect(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The body run as a launched coroutine: the scope is this lambda's argument. */
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast to Any? selects the other overload; without it this call would resolve to this
        // same method and recurse forever.
        invoke(scope as Any?)
    }

    /**
     * Cases 9, 11, 12, 14, 15 and 20 have their own branch, and any other value, including a negative one,
     * runs the connectivity branch at the end (created as 21). Cases 0-3, 5, 6, 8, 10, 13 and 16-19, created nowhere
     * and built on classes that exist nowhere, were dropped (README), and so was case 7, library code (the
     * script engine's timer job, created only by a copy of that library class), and case 4, whose one creator,
     * fr/../ui/catalog/CatalogViewModel.sendEffect, sits in a view model no project file constructs.
     * Every case returns Unit.
     */
    suspend operator fun invoke(argument: Any?): Any? {
        // Cases 9 and 15 keep the view model in captured1, while 11, 12 and 14 keep it in
        // captured0, so the constructor argument order differs per case.
        when (caseIndex) {
            9 -> {
                val type = captured0 as AnimationType
                (captured1 as HomeViewModel).run {
                    // For example, a Birthday animation tracks ReceiptFindTicketTapped, and any
                    // type not listed here tracks nothing.
                    val event: StringUtils2? =
                        when {
                            type is AnimationType.Birthday -> ReceiptFindTicketTapped
                            type == AnimationType.Workshop.READING -> ReceiptTakePictureTapped
                            type == AnimationType.Workshop.CREATIVE -> ReceiptAddTicketClosed
                            else -> null
                        }
                    // A null event only skips tracking, and the booking action is still emitted
                    // for every type.
                    if (event != null) {
                        tracker.track(event)
                    }
                    // Booking
                    emit(GoToAnimationBookingAction(type))
                }
            }
            11 -> {
                val offer = captured1 as ProductOffer
                (captured0 as HomeViewModel).run {
                    // When the cart's quantity limit for this offer is hit, only QuotaReachedEvent
                    // goes out and no ProductAction is built.
                    if ((cartUseCase as CartStore).cart.isQuantityReached(offer)) {
                        emit(QuotaReachedEvent)
                    } else {
                        // The product is not added here; a callback bound to this view model and
                        // offer travels inside the ProductAction instead.
                        val addProduct = SwitchedCallback(5, this, offer)
                        emit(ProductAction(offer, addProduct))
                    }
                }
            }
            12 -> {
                val news = captured1 as News
                (captured0 as HomeViewModel).run {
                    // If the state is not Loaded, the tap is ignored: nothing is tracked or
                    // emitted.
                    val loaded = stateStore.getState() as? Loaded
                    if (loaded != null) {
                        val newsState = loaded.newsState
                        // News without a valid action is neither tracked nor opened.
                        if (news.hasValidAction()) {
                            // The position comes from indexOf, so the third of five items sends 2
                            // and 5, and an item no longer in the loaded list sends -1.
                            tracker.track(
                                OpenNews(
                                    news.id,
                                    news.title,
                                    if (news.inFavoriteRestaurant) {
                                        AudienceTarget.TARGETED_USERS
                                    } else {
                                        AudienceTarget.ALL_USERS
                                    },
                                    newsState.news.indexOf(news),
                                    newsState.news.size,
                                ),
                            )
                            emit(HomeOpenNews(news))
                        }
                    }
                }
            }
            // Tracking runs before navigation, so the click is recorded even if handling GoToOrder
            // fails.
            14 -> {
                val order = captured1 as Order
                (captured0 as HomeViewModel).run {
                    // Analytics
                    tracker.track(SeeOrderDetailsClick(order.dalleBex.shippingModeName()))
                    // Business logic
                    emit(GoToOrder(order))
                }
            }
            15 -> {
                val result = captured0 as PasswordExpirationResult
                // Both checks must pass, so a null nbDays suppresses the message even when
                // shouldShowMessage is true.
                if (result.shouldShowMessage && result.nbDays != null) {
                    (captured1 as HomeViewModel).emit(ShowPasswordSoonExpiredAction(result))
                }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val flow = (captured1 as State<*>).value as MutableSharedFlow<SerializableUiState>
                // emit can suspend until the shared flow has room for the value.
                flow.emit(captured0 as SerializableUiState)
            }
            else -> {
                // Any caseIndex without its own branch lands here, and the argument must then be
                // the ProducerScope this lambda runs in.
                val monitor = captured1 as ConnectivityEmitter
                val producer = argument as ProducerScope<*>
                // The !! throws a NullPointerException if the monitor has no connectivityFlow yet.
                val connectedState = monitor.connectivityFlow!!
                // requireAppContext supplies the context used to obtain the system
                // ConnectivityManager for the network callbacks.
                val connectivityManager = DeviceCompat.requireAppContext().getSystemService(ConnectivityManager::class.java)
                val networkUpdates = callbackFlow(NetworkCallbacks(connectivityManager, monitor, null, 3))
                val updates = channelFlow(FlowBlocks(networkUpdates, connectedState, null, 9))
                // collect suspends for as long as the combined flow keeps running, so this branch
                // stays active until it completes or is cancelled.
                updates.collect(o_2(28, producer, monitor))
            }
        }
        // Each branch falls through to here, so the result is always Unit.
        return Unit
    }
}
