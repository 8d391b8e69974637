/*
 * Packs many unrelated suspend tasks into one `suspend (CoroutineScope) -> Unit`, so that each can
 * be handed to `launch` or similar as a coroutine body. The integer `kind` picks the branch to
 * run, and that branch casts `target` to the type it expects, so a mismatched pair of kind and
 * target fails with a `ClassCastException` at the cast. `invoke` ignores its scope and drops the
 * value of `execute`. A caller that needs the values returned by kinds 15, 16 or 22 must call
 * `execute` directly. Any kind without its own branch falls to the final `else` branch.
 */
package app.coroutines2

import actions.ActionContext
import coroutines.o0_2
import prefs.ClearAlertLambda
import prefs.PaymentAlertStore
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import animationbooking.AnimationBookingAction
import app.animation.booking.AnimationBookingViewModel
import animation.ui.LoadedState
import auth.AuthInterceptorLambda
import appupdate.BooleanUseCase
import appupdate.DisplayBarcode
import app.birthday.BirthdayTracker
import cache.CacheEntry
import app.account.click.McBoosterClickListener
import collecting.CollectingViewModel
import app.booking.TagCollector
import com.md.mcdonalds.gomcdo.R
import app.consent4.ConsentViewModel
import app.delivery2.DeliverySelectionViewModel
import app.delivery.address.SuspendDispatchLambda
import app.coroutines.DispatchingSuspendLambda
import dj0.h1_2
import dj0.i1_2
import dj0.l
import app.legals.ErrorState
import events.BirthdayEvent
import events.WorkshopEvent
import fr.rallelix.mcdplus.core.location.MarketingNotificationsService
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.contentstack.ColdContentType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.account.mcbooster.McBoosterFragment
import geofencing3.ProfileRepository
import app.location.GeofenceLifecycleObserver
import geofencing.GeofenceListener
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localrestaurant.LocalRestaurantSource
import app.payment.voucher2.DorneVexAccountSyncer
import app.flow.GeofenceOrdersLambda
import app.flow.PaymentPreferenceMapper
import animation.booking.OrderFlow
import payment.instrument.PaymentInstrumentRepository
import permission.CheckGuestModeAction
import app.permission.PermissionViewModel
import app.locality.LocalityRepository
import app.locality.UserProfile
import common.lambdas.b1_2
import common.lambdas.c_2
import app.restaurant2.RestaurantAction
import animation.booking.navigation.RestaurantViewModel
import app.di4.Failure
import app.di4.Result2
import app.di4.Success
import ui.viewmodel.ScreenViewModel
import animation.booking.ui.Loaded
import screenstate.LoadedAction
import app.compose.state.BaseScrollWatcher
import app.exposure.scroll.ScrollWatcherController
import app.register.LazyServices
import app.ui2.AppUtils2
import ui2.ForegroundChecker
import user.AuthenticatedUser
import app.coroutines4.k2_2
import xo.i_2

/** Runs one of several suspend tasks, chosen by [kind], against [target]. */
class MultiSuspendLambda(
    val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Wraps a plain suspend action as kind 14, whose branch only casts `target` back and invokes
     * it; the continuation is passed as null.
     */
    constructor(action: suspend () -> Unit) : this(action, null, 14)

    /** The body run as a launched coroutine. */
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused and the result of `execute` is discarded, so launching this
        // object only runs the side effects of the chosen branch.
        execute()
    }

    /**
     * Returns `Unit` for most kinds, but kinds 15, 16 and 22 return their own values. Exceptions
     * thrown inside a branch are not caught here and reach the caller.
     */
    suspend fun execute(): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as CoordinatesDto
                // `firstOrNull` picks the first enum entry with a matching id, so a duplicated id
                // resolves to the earlier entry, and an unknown id yields null.
                val contentType =
                    ColdContentType
                        .entries
                        .firstOrNull { it.entryId == viewModel.entryId }
                if (contentType != null) {
                    // The lookup happens in this coroutine, but the follow-up work runs as a
                    // separate child of the view model's scope, so this branch returns without
                    // waiting for it.
                    viewModel.viewModelScope.launch(
                        block = SuspendDispatchLambda(viewModel, contentType, null, 9),
                    )
                } else {
                    // With no matching content type, an error state is emitted instead, and
                    // nothing is launched.
                    viewModel.events.m(
                        ErrorState("No Entry ID"),
                    )
                }
            }
            1 -> {
                val useCase = target as BooleanUseCase
                val value = useCase.userRepository.fetchUser()
                // Returns early without dispatching when the fetched user is not an
                // `AuthenticatedUser` or has no external reference.
                val externalRef = (value as? AuthenticatedUser)?.externalRef ?: return Unit
                useCase.dispatch(
                    DisplayBarcode(externalRef),
                )
            }
            2 -> {
                val listener = target as GeofenceListener
                // Reading `Lazy.value` creates the repository on first access; later calls reuse
                // the same instance.
                val profileRepository = (listener.lazyHandler as Lazy<*>).value as ProfileRepository
                profileRepository.store.refresh()
            }
            3 -> {
                val store = target as PaymentAlertStore
                // Resolves the preferences `DataStore` through the first delegated property of
                // `PaymentAlertStore`, using the store's own context.
                val value =
                    store.dataStore.getValue(
                        store.context,
                        PaymentAlertStore.dataStoreProperties[0],
                    ) as DataStore<Preferences>
                // `edit` applies the changes made by the lambda atomically and suspends until they
                // are persisted.
                value.edit(
                    ClearAlertLambda(2, null),
                )
            }
            4 -> {
                val viewModel = target as ScreenViewModel
                val state = viewModel.store.getState()
                // Any state other than `Loaded` leaves the view model untouched.
                if (state is Loaded) {
                    viewModel.dispatch(
                        LoadedAction,
                    )
                }
            }
            5 -> {
                val viewModel = target as DeliverySelectionViewModel
                i1_2.j(
                    PaymentPreferenceMapper(
                        viewModel.addressAutocomplete.state,
                        1,
                    ),
                    SuspendDispatchLambda(viewModel, null, 14),
                )
            }
            6 -> {
                val controller = target as ScrollWatcherController
                // `collect` suspends this branch until the combined flow completes or the
                // coroutine is cancelled.
                i1_2.m(controller.preDrawEvents, o0_2.e(ScrollWatcherController.exposureDelayMs))
                    .collect(TagCollector(controller, 4))
            }
            7 -> {
                val tracker = target as BirthdayTracker
                // Tracking runs only for an `AuthenticatedUser`; any other fetched value is
                // ignored.
                val value = tracker.repository.fetchUser()
                (value as? AuthenticatedUser)?.let { tracker.track(it) }
            }
            8 -> {
                val facilities = (target as LocalRestaurantSource).facilities
                // The saved state is cleared first and the selection after it, so both end up
                // empty.
                facilities.state.save(emptyList())
                facilities.updateSelection(emptyList())
            }
            9 -> {
                val watcher = target as BaseScrollWatcher
                // The callback is read once, before monitoring starts, so the `finally` block
                // invokes the callback present at that moment.
                val action: () -> Unit = watcher.onStateChanged
                BaseScrollWatcher.LOG.log("Starting monitoring $watcher")
                // The `finally` block makes the end log and the callback run however the
                // collection stops, whether it completes, fails or is cancelled.
                try {
                    val contextWatcher = SuspendDispatchLambda(watcher, null, 26)
                    i1_2.n(l(contextWatcher))
                        .collect(TagCollector(watcher, 7))
                } finally {
                    BaseScrollWatcher.LOG.log("End monitoring $watcher")
                    action.invoke()
                }
            }
            10 -> {
                val observer = target as GeofenceLifecycleObserver
                val manager = observer.geofencingClient
                val zones = manager.locationSource.dispatcher()
                // `withContext` suspends until the lambda finishes on the location dispatcher, so
                // the refresh below starts only after it and runs back on the caller's context.
                withContext(
                    zones,
                    GeofenceOrdersLambda(manager, null),
                )
                observer.geofenceRepository.refresh()
            }
            11 -> {
                val service = target as MarketingNotificationsService
                // Three outcomes: a service outside the foreground is stopped, a successful fetch
                // runs the follow-up on the lazily resolved dispatcher, and a failed fetch stops
                // the service as well.
                if (!ForegroundChecker.check()) {
                    service.stopForeground(1)
                    service.stopSelf()
                } else if (MarketingNotificationsService.fetchNotifications(service) as Boolean) {
                    val launcher = ((service.notificationsLazy as Lazy<*>).value as LazyServices).dispatcher()
                    withContext(
                        launcher,
                        AuthInterceptorLambda(service, null, 10),
                    )
                } else {
                    service.stopForeground(1)
                    service.stopSelf()
                }
            }
            12 -> {
                b1_2.Q(target as b1_2)
            }
            13 -> {
                val viewModel = target as RestaurantViewModel
                viewModel.dispatch(
                    RestaurantAction,
                )
            }
            14 -> {
                (target as suspend () -> Unit).invoke()
            }
            15 -> {
                val entry = target as CacheEntry
                entry.logger.log("restoring initial state")
                // Restores the saved position in two steps, scrolling to the item and then by the
                // negated offset; an offset of 40 becomes `scrollBy(-40)`.
                entry.scrollToItem(entry.initialState.index)
                entry.scrollBy(-entry.initialState.offset)
                // Returns whatever the logger's `log` call returns, not `Unit`.
                return entry.logger.log("end scroller")
            }
            16 -> {
                return (target as PaymentInstrumentRepository).mapper.load()
            }
            17 -> {
                val viewModel = target as ConsentViewModel
                // Only `Success` and `Failure` are handled; any other `Result2` leaves both states
                // unchanged.
                val result = viewModel.fetchConsent.resolve() as Result2<*>
                if (result is Success<*>) {
                    // A null success value counts as false.
                    val checked = (result.value as Boolean?) ?: false
                    val errorState = viewModel.errorState
                    // Reads the current value afresh on each pass and loops until `g` reports
                    // true.
                    while (true) {
                        val current = errorState.value
                        if (errorState.g(current, checked)) break
                    }
                }
                // On failure, the marketing consent state is set to true through the same retry
                // loop.
                if (result is Failure) {
                    val marketingConsentState = viewModel.marketingConsentState
                    while (true) {
                        val current = marketingConsentState.value
                        if (marketingConsentState.g(current, true)) break
                    }
                }
            }
            18 -> {
                val contextField = target as ActionContext
                (contextField.flow as PaymentPreferenceMapper).collect(contextField.collector as h1_2<Any?>)
            }
            19 -> {
                (target as OrderFlow).source.refresh()
            }
            20 -> {
                val viewModel = target as AnimationBookingViewModel
                val state = viewModel.store.getState()
                // Analytics and dispatch happen only in `LoadedState`. The `when` below has no
                // `else`, so it covers every `AnimationType` subtype, and a new subtype would have
                // to be added there.
                if (state is LoadedState) {
                    viewModel.analytics.track(
                        when (state.booking.getAnimationType()) {
                            is AnimationType.Birthday -> BirthdayEvent
                            is AnimationType.Workshop -> WorkshopEvent
                        },
                    )
                    viewModel.dispatch(
                        AnimationBookingAction,
                    )
                }
            }
            21 -> {
                val profile = target as UserProfile
                // Takes a single value from the pending-locality flow, and the cast allows a null
                // locality.
                val locality = i1_2.s(profile.preferences.pendingDeliveryLocalityFlow) as Locality?
                if (locality != null) {
                    Timber.d("restore locality")
                    // A null locality leaves `current` as it was.
                    profile.current = locality
                }
            }
            22 -> {
                // The cast requires `fetchCached` to return an `AuthenticatedUser`; a null or
                // other value throws here.
                val user = (target as LocalityRepository)
                    .addressRepository
                    .fetchCached() as AuthenticatedUser
                // Null delivery addresses become an empty list, so callers of `execute` always
                // receive a non-null list.
                return user.deliveryAddresses ?: emptyList<Any>()
            }
            23 -> {
                val fragment = target as McBoosterFragment
                // With the camera permission granted, the picture is taken at once. When a
                // rationale is to be shown (the permission was refused before), a snackbar with a
                // modify action appears instead of a request. Otherwise (as at the first tap) the
                // permission is requested, and the picture is taken only if the request is granted.
                when {
                    AppUtils2.isPermissionGranted(
                        "android.permission.CAMERA",
                    ) -> fragment.takePicture.a(null)
                    fragment.shouldShowRequestPermissionRationale(
                        "android.permission.CAMERA",
                    ) -> {
                        val snackbar =
                            i_2.i(
                                fragment.activity4.root,
                                fragment.context!!.resources.getString(R.string.camera_permission_refused),
                                0,
                            )
                        snackbar.j(
                            snackbar.h.getText(R.string.all_modify_button),
                            McBoosterClickListener(fragment, 2),
                        )
                        snackbar.k()
                    }
                    else -> {
                        // A denied request ends this branch without taking a picture.
                        val result = AppUtils2.requestPermission(
                            fragment.parentFragmentManager,
                            fragment.lifecycle,
                            "android.permission.CAMERA",
                        )
                        if (result) {
                            fragment.takePicture.a(null)
                        }
                    }
                }
            }
            24 -> {
                // Logs first, then asks the permission view model to handle the guest-mode check.
                Timber.d("checkGuestModeOrAuthenticated")
                (target as PermissionViewModel).handle(
                    CheckGuestModeAction,
                )
            }
            25 -> {
                val viewModel = target as CollectingViewModel
                val sourceFlow = viewModel.source
                // The source flow is wrapped before collection, and `collect` suspends until the
                // wrapped flow completes.
                val mappedFlow = l(DispatchingSuspendLambda(3, sourceFlow, null, false))
                mappedFlow.collect(TagCollector(viewModel, 10))
            }
            27 -> {
                val syncer = target as DorneVexAccountSyncer
                // Syncing runs only when the fetched value is an `AuthenticatedUser`.
                val value = syncer.getSyncState.fetchUser()
                (value as? AuthenticatedUser)?.let { syncer.sync(it) }
            }
            28 -> {
                val contextField = (target as k2_2).c
                contextField.c(0.0f)
            }
            else -> {
                (target as c_2).c(0.0f)
            }
        }
        // The shared return value for every branch that has no `return` of its own.
        return Unit
    }
}
