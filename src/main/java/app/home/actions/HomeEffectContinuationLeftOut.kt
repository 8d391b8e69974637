// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeEffectContinuation.kt no
// longer holds (88 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of HomeEffectContinuation.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// b10d33c9, d6f8aefe, 153f05d7, 4fbd4b1f, d233aec0, e0add46f, 063329f2, 8d178c8e, 394b0302, 6a1260f4 and 3 earlier.
// What was dropped, and the proof: app.home.actions.HomeEffectContinuation kinds 0-2, 4-8, 14, 16, 17 and else are
// created by no project file and their classes exist nowhere.
package app.home.actions
import app.catalog.ErrorLoggingLambda
import app.deeplink2.EventStartSignal
import app.deeplink2.TableDeeplink
import app.eligibility.EligibilityErrorHandler
import app.events.ChangePasswordLoading
import app.events.DismissEvent
import app.events.HideBadgeEvent
import app.events.HideEvent
import app.events.ShowAddVehicle
import app.events.ShowBadgeEvent
import app.events.ShowOrdersEvent
import app.events.ShowScannerEvent
import app.logging.Logger
import fr.rallelix.mcdplus.domain.user.models.AuthenticatedUser
import kotlinx.coroutines.flow.collectLatest
class HomeEffectContinuation(
) : suspend (Any?) -> Any? {
    /**
     * Every case returns Unit except 9, which returns the result of loadNews(). Any caseId outside
     * 0 to 18 falls through to the else branch.
     */
    override suspend fun invoke(value: Any?): Any? {
        when(caseId) {
            18 -> viewModel.emitter.emit(HomeViewModelUpdater(viewModel, 1))
            17 -> {
                viewModel.emit(DayBusinessHourDto)
                viewModel.navigator.navigate(DismissEvent)
            }
            16 -> {
                viewModel.navigator.navigate(ShowScannerEvent)
                viewModel.processStateEffect()
            }
            15 -> {
                viewModel.emit(NetworkResponse)
            }
            14 -> {
                viewModel.emit(ByteArrayHolder)
            }
            13 -> {
                viewModel.emit(CatalogParams)
            }
            11 -> {
                val authenticatedUser = viewModel.analytics.fetchAuthenticatedUser() as AuthenticatedUser
                viewModel.navigator.navigate(ChangePasswordLoading)
            }
            10 -> viewModel.emit(FlowWrapper)
            9 -> return viewModel.loadNews()
            8 -> {
                viewModel.navigator.navigate(ShowOrdersEvent)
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
                        viewModel.emit(Decision)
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
                    // collectLatest suspends until the flow completes, so this invocation does not
                    // return while expiry days keep arriving. Each new value cancels the previous
                    // collector call.
                    viewModel.expiryNotifier.extractExpiryDays()
                        .catch(ErrorLoggingLambda(3, 13, null))
                        .collectLatest(HomeExpiryCollector(viewModel, null, 0))
                }
            }
            4 -> {
                // Deeplink types other than these two are ignored.
                when (viewModel.deeplinkHolder.deeplink()) {
                    is TableDeeplink -> {
                        // The session check runs before CounterHolder is emitted.
                        viewModel.sessionCheckFlow.run()
                        viewModel.emit(CounterHolder)
                    }
                    is EventStartSignal -> viewModel.emit(OrderSummaryDto)
                    else -> { }
                }
            }
            3 -> {
                Logger.log("associateUser")
            }
            2 -> {
                viewModel.navigator.navigate(HideBadgeEvent)
                viewModel.emit(BadgeInfo(display = false))
            }
            1 -> {
                viewModel.navigator.navigate(ShowBadgeEvent)
                viewModel.emit(BadgeInfo(display = true))
            }
            0 -> {
                viewModel.navigator.navigate(ShowAddVehicle)
                viewModel.emit(AddVehicleViewModel)
            }
            else -> {
                viewModel.navigator.navigate(HideEvent)
                viewModel.emit(RestaurantDto)
            }
        }
        return Unit
    }
}
