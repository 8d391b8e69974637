package app.home.actions

import android.Manifest
import app.catalog.ErrorLoggingLambda
import app.deeplink2.EventStartSignal
import app.deeplink2.Sat
import app.eligibility.EligibilityErrorHandler
import app.events.ChangePasswordLoading
import app.events.DismissEvent
import app.events.HideBadgeEvent
import app.events.HideEvent
import app.events.ShowAddVehicle
import app.events.ShowBadgeEvent
import app.events.ShowOrdersEvent
import app.events.ShowScannerEvent
import homeevents.HelpClicked
import homeevents.NotificationsPermissionRequest
import homeevents.StartClicked
import logging.Logger
import app.register.SdkVersion
import app.ui2.AppUtils
import user.AuthenticatedUser
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Suspend actions of [HomeViewModel]; [caseId] selects which one runs.
 */
class HomeEffectContinuation(
    private val viewModel: HomeViewModel,
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Run as a launched coroutine's body. Case 9 loads the news (its result is not used). Any
     * caseId outside 0 to 18 falls through to the else branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when(caseId) {
            // Collects the app's event bus: each event goes to HomeViewModelUpdater 1 (its events are
            // ActionInfo), which refreshes a pending home.
            18 -> {
                val updater = HomeViewModelUpdater(viewModel, 1)
                viewModel.emitter.events.collect { updater.invoke(it) }
            }
            17 -> {
                viewModel.emit(DayBusinessHourDto)
                viewModel.tracker.track(DismissEvent)
            }
            16 -> {
                viewModel.tracker.track(ShowScannerEvent)
                viewModel.processStateEffect()
            }
            15 -> {
                viewModel.emit(NetworkResponse)
            }
            14 -> {
                viewModel.emit(ByteArrayHolder)
            }
            13 -> {
                viewModel.emit(HelpClicked)
            }
            12 -> {
                viewModel.emit(ResultListenerState)
            }
            11 -> {
                // The `as` cast throws ClassCastException if the fetched user is not an
                // AuthenticatedUser, so this case requires a signed-in user.
                val authenticatedUser = viewModel.analytics.getCurrentUser() as AuthenticatedUser
                val userId = authenticatedUser.id
                viewModel.tracker.track(ChangePasswordLoading)
                viewModel.emit(NavigateToChangePassword(userId))
            }
            10 -> viewModel.emit(StartClicked)
            9 -> viewModel.loadNews()
            8 -> {
                viewModel.tracker.track(ShowOrdersEvent)
                viewModel.processStateEffect()
            }
            7 -> {
                val eligible = viewModel.eligibilityChecker.isEligible()
                    .catch(EligibilityErrorHandler(3, 6, null))
                    .first()
                if (eligible) {
                    viewModel.emit(EligibilityConfirmed)
                }
            }
            6 -> {
                // notification permission flow, only on Android 13+ while the permission is not granted
                val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
                if (SdkVersion.isMinimumTiramisu && AppUtils.isPermissionGranted(
                        notificationPermission
                    ).not()) {
                    if (viewModel.permissionReminderPolicy.shouldShowPermissionNotification()) {
                        viewModel.emit(NotificationsPermissionRequest)
                    }
                }

                // This check is independent of the notification branch above, so one invocation
                // can emit both Decision and FlaggedBytes.
                if (viewModel.communicationsChecker.checkPermission()) {
                    viewModel.emit(FlaggedBytes)
                }
            }
            5 -> {
                val user = viewModel.fetchOrders()
                if (user is AuthenticatedUser) {
                    // The days until the password expires (ExpiryNotifier.fetchDaysUntilExpiry,
                    // null when no date is known), read once; collectLatest returns once it is
                    // handled.
                    flow { emit(viewModel.expiryNotifier.fetchDaysUntilExpiry()) }
                        .catch(ErrorLoggingLambda(3, 13, null))
                        .collectLatest(HomeExpiryCollector(viewModel, null, 0))
                }
            }
            4 -> {
                // Deeplink types other than these two are ignored.
                when (viewModel.deeplinkHolder.deeplink) {
                    is Sat -> {
                        // The session check runs before CounterHolder is emitted.
                        viewModel.sessionCheckFlow.run()
                        viewModel.emit(CounterHolder)
                    }
                    is EventStartSignal -> viewModel.emit(OrderSummaryDto)
                    else -> { }
                }
            }
            3 -> {
                Logger.d("associateUser")
                viewModel.itemSummary.summary.checkDelivery()
            }
            2 -> {
                viewModel.tracker.track(HideBadgeEvent)
                viewModel.emit(BadgeInfo(display = false))
            }
            1 -> {
                viewModel.tracker.track(ShowBadgeEvent)
                viewModel.emit(BadgeInfo(display = true))
            }
            0 -> {
                viewModel.tracker.track(ShowAddVehicle)
                viewModel.emit(AddVehicleViewModel)
            }
            else -> {
                viewModel.tracker.track(HideEvent)
                viewModel.emit(RestaurantDto)
            }
        }
    }
}
