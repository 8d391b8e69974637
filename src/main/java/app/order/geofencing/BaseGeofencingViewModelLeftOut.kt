// Left out of the build (build/left-out.txt): the first commit's lines that BaseGeofencingViewModel.kt no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BaseGeofencingViewModel.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 0984465d, 8bb6643b, 35f3ef98, 15e00707, af85bccb, d328861d, 0fdfa334, 3dfaced0.
package app.order.geofencing
import app.analytics.AnalyticsTracker
import app.permission.datastore.PermissionStatus
import app.storage.DalleBexProvider2
abstract class BaseGeofencingViewModel(
    protected val type: GeofencingOptInType,
    protected val podSelector: PodSelectionHandler,
    private val analytics: PermissionReminderPolicy,
    protected val loader: ImageLoader
) : ViewModel(), ResultListener {
    protected val actionChannel = Channel<Any>()
    fun onContinueClicked() {
        when {
            else -> {
            }
        }
    }
    fun refreshLocationPermission(): Boolean {
        val notificationGranted = permissionChecker.getPermissionStatus() == PermissionStatus.GRANTED
    }
    fun showStoredMessage() {
        eventBus.track(ClickAndReadyOptIn(storedText.getText() ?: ""))
    }
}
