// Left out of the build (build/left-out.txt): the first commit's lines that the built CoroutineEffect.kt no longer
// holds (198 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CoroutineEffect.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// dad62af2, 1aed4aef, 48396d21, 1a12d044, ad687780, 63311da7, 8d178c8e, 15c17ea9, f7664589 and 7 earlier.
// What was dropped, and the proof: app.customer.CoroutineEffect kinds 0-3, 5, 6, 8, 10, 13 and 16-19 are created by
// no project file and their classes exist nowhere. Kind 7 is Zipline's CoroutineEventLoop timer, created only by a
// copy of that class. Kind 4's one creator, CatalogViewModel, is built only by a Koin definition class that nothing
// creates (its one asker, the catalog tab's CatalogFragment, is another version of that screen and stays out).
package app.customer
import androidx.compose.foundation.MutatePriority
import appcontext.AppContext
import auth.TemporaryToken
import blocks.RecorderBlocks
import blocks.ValueHolder
import callbacks.OfferCallbacks
import capture.SnapshotBlocks
import capturetypes.CaptureRequest
import cart.CartUseCaseImpl
import com.google.firebase.messaging.z_2
import common.DatabaseRunner
import common.NewsChecks
import common.TransitionDefaults
import connectivity.ConnectivityMonitor
import app.events.BirthdayAnimation
import app.events.CheckoutEvent
import app.events.CreativeWorkshopAnimation
import app.events.NewsCategoryEvent
import eventlog.OpenNews
import app.events.ReadingWorkshopAnimation
import events.CatalogAction
import events.ErrorAction
import fr.rallelix.mcdplus.domain.news.News
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import games.WebDestination
import hints.HintState
import app.home.actions.LoadedHomeState
import app.home.actions.NewsNavigationListener
import homeactions.OpenNews as HomeOpenNews
import homeactions.ProductAction
import app.home.actions.RefreshEvent
import hover.HoverTracker
import app.checkout.OverlayViewModel
import queries.QueryBlocks
import requests.DispatchRequest
import requests.SnapshotRequest
import app.catalog.navigation.OpenGameOffers
import app.catalog.navigation.OpenOffers
import app.catalog.navigation.ParcelableBaseState
import scheduling.DelayedTask
import scheduling.TaskHost
import screen.ScreenEffect
import state.UiEffect
import storage.StorageBlocks
import app.lifecycle.sync.JobLifecycleObserver
import token.TokenEntity
import tracking.AnalyticsEvent
import wallet.WalletKeyStoreImpl
import wallet.WalletViewModel
import writes.TokenWrites
class CoroutineEffect(
) {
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
                val accessToken = token.accessToken()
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
                            val effect: ScreenEffect =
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
                    actionChannel.send(captured1 as CatalogAction)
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
                    return Unit
                }
                // The block runs first and the wait follows, so the first tick comes right after
                // the start delay. Cancelling the scope during the wait ends the loop through
                // delay's cancellation.
                while (scope.isActive) {
                }
            }
            6 -> {
                (captured0 as ProfileRepository).run {
                    geofencingService.processRestaurant(captured1 as String)
                }
            }
            7 -> {
                val registry = captured1 as z_2
                val task = captured0 as DelayedTask
                val id = task.id
                delay(task.delayMillis)
                (registry.c as CoroutineScope).coroutineContext.ensureActive()
                val host = registry.d as TaskHost
                host.callback.call(host, 0, id) as Unit
                (registry.e as LinkedHashMap<Int, Any?>).remove(id)
            }
            8 -> {
                (captured0 as HomeViewModel).run {
                    runBlock(NewsNavigationListener(captured1 as String))
                }
            }
            9 -> {
                (captured1 as HomeViewModel).run {
                    val event: AnalyticsEvent? =
                        when {
                            type is AnimationType.Birthday -> BirthdayAnimation
                            type == AnimationType.Workshop.READING -> ReadingWorkshopAnimation
                            type == AnimationType.Workshop.CREATIVE -> CreativeWorkshopAnimation
                        }
                    if (event != null) {
                        analytics.track(event)
                    }
                    runBlock(GoToAnimationBookingAction(type))
                }
            }
            10 -> {
                (captured0 as HomeViewModel).run {
                    analytics.track(CheckoutEvent())
                    runBlock(DisplayGeofencingInjectConfirmation(captured1 as OrderCard))
                }
            }
            11 -> {
                (captured0 as HomeViewModel).run {
                    if ((cartUseCase as CartUseCaseImpl).cartStore.isQuantityReached(offer)) {
                        runBlock(QuotaReachedEvent)
                    } else {
                        val addProduct = OfferCallbacks(5, this, offer)
                        runBlock(ProductAction(offer, addProduct))
                    }
                }
            }
            12 -> {
                (captured0 as HomeViewModel).run {
                    val loaded = stateStore.getState() as? LoadedHomeState
                    if (loaded != null) {
                        if (NewsChecks.isOpenable(news)) {
                            analytics.track(
                            )
                            runBlock(HomeOpenNews(news))
                        }
                    }
                }
            }
            13 -> {
                val game = captured1 as GameInfo
                (captured0 as HomeViewModel).run {
                    // Analytics
                    analytics.track(NewsCategoryEvent(game.category))
                    // Go to Game (if loaded)
                    (stateStore.getState() as? LoadedHomeState)?.run {
                        // While loading, a refresh is requested in place of the game; a
                        // destination that is not a web URL is ignored.
                        if (isLoading) {
                            runBlock(RefreshEvent)
                        } else {
                            val url = (game.destination() as? WebDestination)?.url
                            if (url != null) {
                                runBlock(NavigateToGame(url))
                            }
                        }
                    }
                }
            }
            14 -> {
                (captured0 as HomeViewModel).run {
                    analytics.track(SeeOrderDetailsClick(order.dalleBex.shippingModeName()))
                    runBlock(GoToOrder(order))
                }
            }
            15 -> {
                if (result.shouldShowMessage && result.nbDays != null) {
                    (captured1 as HomeViewModel).runBlock(ShowPasswordSoonExpiredAction(result))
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
                val flow = (captured1 as ValueHolder).value as MutableSharedFlow<UiEffect>
                flow.emit(captured0 as UiEffect)
            }
            else -> {
                val monitor = captured1 as ConnectivityMonitor
                val connectedState = monitor.connectedState
                val connectivityManager = AppContext.get().getSystemService(ConnectivityManager::class.java)
            }
        }
    }
}
