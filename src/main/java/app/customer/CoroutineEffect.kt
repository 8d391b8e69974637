package app.customer

import android.net.ConnectivityManager
import androidx.compose.foundation.MutatePriority
import androidx.room.o_2
import appcontext.AppContext
import app.analytics.AudienceTarget
import app.flow.AuthToken
import auth.TemporaryToken
import app.flow.UserToken
import blocks.FlowBlocks
import blocks.RecorderBlocks
import androidx.compose.runtime.State
import callbacks.OfferCallbacks
import capture.SnapshotBlocks
import capturetypes.CaptureRequest
import cart.CartUseCaseImpl
import com.google.firebase.messaging.z_2
import common.DatabaseRunner
import common.NewsChecks
import common.TransitionDefaults
import connectivity.ConnectivityMonitor
import app.concurrency.ErrorHandlingViewModel
import app.events.BirthdayAnimation
import app.events.CheckoutEvent
import app.events.CreativeWorkshopAnimation
import app.events.NewsCategoryEvent
import eventlog.OpenNews
import app.events.ReadingWorkshopAnimation
import app.events.SeeOrderDetailsClick
import catalog.CatalogItem
import app.payment.completeinfo.ErrorAction
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.news.NewsItem as News
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationResult
import fr.rallelix.mcdplus.sips.model.WalletKey
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import app.teaser.GameInfo
import games.WebDestination
import hints.HintState
import app.home.actions.DisplayGeofencingInjectConfirmation
import app.home.actions.GoToAnimationBookingAction
import app.home.actions.GoToOrder
import app.home.actions.Loaded
import app.home.actions.NavigateToGame
import app.home.actions.NewsNavigationListener
import app.home.actions.OpenNews as HomeOpenNews
import app.home.actions.ProductAction
import app.home.actions.QuotaReachedEvent
import app.home.actions.RefreshEvent
import app.home.actions.ShowPasswordSoonExpiredAction
import hover.HoverTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import network.NetworkCallbacks
import app.checkout.OverlayViewModel
import geofencing3.ProfileRepository
import queries.QueryBlocks
import requests.DispatchRequest
import requests.SnapshotRequest
import app.catalog.navigation.OpenGameOffers
import app.catalog.navigation.OpenOffers
import app.catalog.navigation.ParcelableBaseState
import app.messaging.dispatch.CoroutineDispatchTask
import scheduling.TaskHost
import app.events3.SerializableUiState
import storage.StorageBlocks
import app.lifecycle.sync.JobLifecycleObserver
import token.TokenEntity
import tracking.AnalyticsEvent
import wallet.WalletKeyStoreImpl
import wallet.WalletViewModel
import writes.TokenWrites

import kotlin.coroutines.Continuation
import kotlin.time.Duration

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
        invoke(scope as Any?)
    }

    /**
     * Every caseIndex from 0 to 20 has its own branch, and any other value, including a negative
     * one, runs the connectivity branch at the end. Only case 2 returns a computed value; all
     * other cases return Unit.
     */
    suspend operator fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val tokenDao = (captured0 as TokenRepository).tokenDao
                val token = captured1 as AuthToken
                // Reads the stored token first so that a save updates the existing row instead of
                // adding a second one.
                val existing =
                    DatabaseRunner.performSuspending(tokenDao.database, true, false, QueryBlocks(26)) as TokenEntity?
                val accessToken = token.accessToken
                // Only a UserToken carries a refresh token; every other token type is stored with
                // a null one.
                val refreshToken = (token as? UserToken)?.refreshToken
                val temporary = token is TemporaryToken
                if (existing == null) {
                    // A new row is written with id 0.
                    val entities = arrayOf(TokenEntity(accessToken, 0, refreshToken, temporary))
                    DatabaseRunner.performSuspending(tokenDao.database, false, true, TokenWrites(tokenDao, entities, 3))
                } else {
                    // Keeps the stored row id and replaces the token values
                    val entity = TokenEntity(accessToken, existing.id, refreshToken, temporary)
                    DatabaseRunner.performSuspending(tokenDao.database, false, true, TokenWrites(tokenDao, entity, 4))
                }
            }
            1 -> {
                val hover = captured0 as HoverTracker
                val hintState = captured1 as HintState
                if (hover.isHovered()) {
                    hintState.show(MutatePriority.PreventUserInput)
                }
                // Hover is read again rather than reusing the first check, so a hint still visible
                // after hover has ended gets dismissed.
                if (hintState.isVisible() && !hover.isHovered()) {
                    hintState.dismiss()
                }
            }
            2 -> {
                val walletKey = argument as WalletKey
                val keyStore = (captured1 as WalletViewModel).keyStore as WalletKeyStoreImpl
                val dispatcher = keyStore.dispatchers.io()
                // This is the only case whose result is returned to the caller; the key-store work
                // runs on the IO dispatcher.
                return withContext(dispatcher, StorageBlocks(keyStore, walletKey, null, 18))
            }
            3 -> {
                (captured0 as CatalogViewModel).run {
                    val current = state.first()
                    // getAndSet(false) clears the flag, so at most one effect is sent per load.
                    // The flag is cleared even when the value is null and nothing is sent.
                    if (current is ParcelableBaseState && loadStarted.getAndSet(false)) {
                        val error = captured1 as String?
                        if (error != null) {
                            val offerTypeFilter =
                                OfferTypeFilter.entries.firstOrNull { it.value == error }
                                    ?: OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT
                            val effect: CatalogItem =
                                when (offerTypeFilter) {
                                    OfferTypeFilter.GAME ->
                                        OpenGameOffers(TransitionDefaults.create())
                                    else -> OpenOffers(TransitionDefaults.create())
                                }
                            sendEffect(effect)
                        }
                    }
                }
            }
            4 -> {
                (captured0 as CatalogViewModel).run {
                    actionChannel.send(captured1 as CatalogItem)
                }
            }
            5 -> {
                val action = captured1 as JobLifecycleObserver
                val block = action.onTick
                val interval = action.interval
                val scope = argument as CoroutineScope
                // Returns at once if the scope was cancelled before the work started, so the start
                // delay is never waited out.
                if (!scope.isActive) {
                    return Unit
                }
                val startDelay = action.startDelay
                if (startDelay > Duration.ZERO) {
                    delay(startDelay)
                }
                // A zero or negative interval means the block runs once after the start delay and
                // does not repeat.
                if (interval <= Duration.ZERO) {
                    block()
                    return Unit
                }
                // The block runs first and the wait follows, so the first tick comes right after
                // the start delay. Cancelling the scope during the wait ends the loop through
                // delay's cancellation.
                while (scope.isActive) {
                    block()
                    delay(interval)
                }
            }
            6 -> {
                (captured0 as ProfileRepository).run {
                    geofencingService.processRestaurant(captured1 as String)
                }
            }
            7 -> {
                val registry = captured1 as z_2
                val task = captured0 as CoroutineDispatchTask
                val id = task.key
                delay(task.value.toLong())
                (registry.c as CoroutineScope).coroutineContext.ensureActive()
                val host = registry.d as TaskHost
                host.callback.call(host, 0, id) as Unit
                @Suppress("UNCHECKED_CAST")
                (registry.e as LinkedHashMap<Int, Any?>).remove(id)
            }
            8 -> {
                (captured0 as HomeViewModel).run {
                    emit(NewsNavigationListener(captured1 as String))
                }
            }
            9 -> {
                val type = captured0 as AnimationType
                (captured1 as HomeViewModel).run {
                    // Only Birthday and the READING and CREATIVE workshops send an analytics
                    // event. Any other type still goes on to the booking action.
                    val event: AnalyticsEvent? =
                        when {
                            type is AnimationType.Birthday -> BirthdayAnimation
                            type == AnimationType.Workshop.READING -> ReadingWorkshopAnimation
                            type == AnimationType.Workshop.CREATIVE -> CreativeWorkshopAnimation
                            else -> null
                        }
                    if (event != null) {
                        tracker.track(event)
                    }
                    // Booking
                    emit(GoToAnimationBookingAction(type))
                }
            }
            10 -> {
                (captured0 as HomeViewModel).run {
                    tracker.track(CheckoutEvent())
                    emit(DisplayGeofencingInjectConfirmation(captured1 as OrderCard))
                }
            }
            11 -> {
                val offer = captured1 as ProductOffer
                (captured0 as HomeViewModel).run {
                    // An offer whose quantity limit is already reached raises the quota event
                    // instead of being added.
                    if ((cartUseCase as CartUseCaseImpl).cartStore.isQuantityReached(offer)) {
                        emit(QuotaReachedEvent)
                    } else {
                        val addProduct = OfferCallbacks(5, this, offer)
                        emit(ProductAction(offer, addProduct))
                    }
                }
            }
            12 -> {
                val news = captured1 as News
                (captured0 as HomeViewModel).run {
                    // Nothing is tracked or opened while the home state is not loaded.
                    val loaded = stateStore.getState() as? Loaded
                    if (loaded != null) {
                        val newsState = loaded.newsState
                        if (NewsChecks.isOpenable(news)) {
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
            13 -> {
                val game = captured1 as GameInfo
                (captured0 as HomeViewModel).run {
                    // Analytics
                    tracker.track(NewsCategoryEvent(game.category))
                    // Go to Game (if loaded)
                    (stateStore.getState() as? Loaded)?.run {
                        // While loading, a refresh is requested in place of the game; a
                        // destination that is not a web URL is ignored.
                        if (isLoading) {
                            emit(RefreshEvent)
                        } else {
                            val url = (game.destination() as? WebDestination)?.url
                            if (url != null) {
                                emit(NavigateToGame(url))
                            }
                        }
                    }
                }
            }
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
                // The message needs both the flag and a known number of days; a null nbDays
                // suppresses it.
                if (result.shouldShowMessage && result.nbDays != null) {
                    (captured1 as HomeViewModel).emit(ShowPasswordSoonExpiredAction(result))
                }
            }
            16 -> {
                (captured0 as OverlayViewModel).run {
                    // The snapshot work is moved to the main dispatcher, whatever dispatcher
                    // called this.
                    withContext(Dispatchers.Main, SnapshotBlocks(snapshotStore, captured1 as SnapshotRequest, null))
                }
            }
            17 -> {
                (captured0 as OverlayViewModel).run {
                    withContext(Dispatchers.Main, RecorderBlocks(captured1 as DispatchRequest, recorder, null, 1))
                }
            }
            18 -> {
                (captured0 as OverlayViewModel).run {
                    capture.capture(captured1 as CaptureRequest)
                }
            }
            19 -> {
                (captured0 as ErrorHandlingViewModel).run {
                    runBlock(captured1 as ErrorAction)
                }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val flow = (captured1 as State<*>).value as MutableSharedFlow<SerializableUiState>
                flow.emit(captured0 as SerializableUiState)
            }
            else -> {
                val monitor = captured1 as ConnectivityMonitor
                val producer = argument as ProducerScope<*>
                val connectedState = monitor.connectedState
                val connectivityManager = AppContext.get().getSystemService(ConnectivityManager::class.java)
                // Network callback updates are combined with the monitor's connected state, and
                // the result is forwarded to the producer until collection is cancelled.
                val networkUpdates = callbackFlow(NetworkCallbacks(connectivityManager, monitor, null, 3))
                val updates = channelFlow(FlowBlocks(networkUpdates, connectedState, null, 9))
                updates.collect(o_2(28, producer, monitor))
            }
        }
        return Unit
    }
}
