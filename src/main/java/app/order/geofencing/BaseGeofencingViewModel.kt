/*
 * Shared view model for the geofencing opt-in step. Continue checks the notification permission
 * first, then the location permission. Only when both are granted does it select the pod for new
 * orders and log the outcome. One-off actions go out on a channel that is read as a flow, and
 * subclasses redraw their state in updateNotificationsState, which showStoredMessage triggers.
 */
package app.order.geofencing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import app.events.ClickAndReadyOptIn
import app.events.ContinueClicked
import app.events.LocationNotGranted
import app.events.PermissionNotGranted
import geofencing3.ImageLoader
import app.location.ResultListener
import app.model.PermissionReminderPolicy
import app.permission.datastore.OrderRepository
import app.permission.datastore.BannerData
import app.placeholder.OrderStepProcessor
import app.placeholder.ReservedBase
import app.pods.selection.PodSelectionHandler
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import order.pods.OrderStep

abstract class BaseGeofencingViewModel(
    protected val permissionChecker: OrderRepository,
    val type: GeofencingOptInType,
    val podSelector: PodSelectionHandler,
    protected val storedText: DalleBexProvider2,
    protected val geofencingUseCase: OrderStepProcessor,
    protected val eventBus: AnalyticsTracker,
    val analytics: PermissionReminderPolicy,
    val loader: ImageLoader
) : ViewModel(), ResultListener {

    /**
     * With the default capacity, each send suspends until a collector of actions takes the value,
     * so sends run in launched coroutines instead of blocking callers; receiveAsFlow gives each
     * action to only one collector.
     */
    val actionChannel = Channel<Any>()
    val actions = actionChannel.receiveAsFlow()

    /**
     * Starts false and is only changed by an onResult override, so until a result arrives Continue
     * keeps asking for location.
     */
    protected var locationGranted = false

    abstract fun updateNotificationsState()

    suspend fun loadOptInData(): ReservedBase? {
        return geofencingUseCase.processStep(OrderStep.GEOFENCING_OPT_IN).getOrNull()
    }

    fun onContinueClicked() {
        // Notification is checked before location, so with both denied only the notification
        // request is sent; this check also emits a status action.
        val notificationGranted = refreshLocationPermission()
        when {
            !notificationGranted -> {
                eventBus.track(PermissionNotGranted)
                viewModelScope.launch { actionChannel.send(NotificationRequestEvent) }
            }
            !locationGranted -> {
                eventBus.track(LocationNotGranted)
                viewModelScope.launch { actionChannel.send(LocationRequestEvent) }
            }
            else -> {
                loader.setLoading(true)
                eventBus.trackClick(ContinueClicked)
                if (type is GeofencingOptInType.NewOrderType) {
                    podSelector.selectPod(type.selectedPod)
                    // Loading is switched off inside the coroutine, after the tracking call
                    // returns.
                    viewModelScope.launch {
                        eventBus.track(OrderCreated(analytics.getEatExperience()))
                        loader.setLoading(false)
                    }
                } else {
                    viewModelScope.launch {
                        eventBus.track(PodSelectionCompleted)
                        loader.setLoading(false)
                    }
                }
                Unit
            }
        }
    }

    fun refreshLocationPermission(): Boolean {
        // Every call also pushes a NotificationPermissionStatus action, so a caller that checks
        // twice emits it twice.
        val notificationGranted = permissionChecker.getPermissionStatus() == BannerData.GRANTED
        viewModelScope.launch {
            actionChannel.send(NotificationPermissionStatus(notificationGranted))
        }
        return notificationGranted
    }

    fun showStoredMessage() {
        // A null stored value is tracked as an empty string.
        eventBus.trackScreen(ClickAndReadyOptIn(storedText.getValue() ?: ""))
        updateNotificationsState()
    }

}
