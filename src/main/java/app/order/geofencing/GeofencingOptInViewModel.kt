/*
 * Concrete opt-in view model that keeps a GeofencingOptInState flow in step with the two
 * permissions. updateNotificationsState rereads the notification status, and onResult records the
 * location result. Both redraw their row and recompute the Continue label, which reads
 * all_continue only when both permissions are granted. Settings navigation and other one-off
 * actions go through the base channel.
 */
package app.order.geofencing

import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import app.events.SettingsClicked
import geofencing3.ImageLoader
import app.model.PermissionReminderPolicy
import app.permission.datastore.OrderRepository
import app.placeholder.OrderStepProcessor
import app.placeholder.ReservedBase
import app.pods.selection.PodSelectionHandler
import dallebex.DalleBexProvider2
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import order.pods.OrderStep

class GeofencingOptInViewModel(
    permissionChecker: OrderRepository,
    type: GeofencingOptInType,
    podSelector: PodSelectionHandler,
    storedText: DalleBexProvider2,
    geofencingUseCase: OrderStepProcessor,
    eventBus: AnalyticsTracker,
    analytics: PermissionReminderPolicy,
    loader: ImageLoader
) : BaseGeofencingViewModel(
    permissionChecker,
    type,
    podSelector,
    storedText,
    geofencingUseCase,
    eventBus,
    analytics,
    loader
) {

    /**
     * Both rows start invalid and the label asks the user to update settings. An alternative-pod
     * new order may always refuse; any other type may refuse unless it is click-and-ready parking.
     */
    val uiState = MutableStateFlow(GeofencingOptInState(
        notificationsState = GeofencingOptInRequirement(R.drawable.ic_form_invalid, R.string.notifications_disabled),
        locationAccessState = GeofencingOptInRequirement(R.drawable.ic_form_invalid, R.string.location_access_not_granted),
        continueButtonLabelRes = R.string.update_my_settings,
        canRefuse = type is GeofencingOptInType.NewOrderType.NewOrderWithAlternativePod || !type.isClickAndReadyParking()
    ))
    /**
     * Read-only view for observers; all updates go through uiState.
     */
    val stateFlow = uiState.asStateFlow()

    // Only new orders go through the opt-in step
    suspend fun loadOptInState(): ReservedBase? {
        // Types other than new orders return null without calling the step processor.
        return when (type) {
            is GeofencingOptInType.NewOrderType -> geofencingUseCase.processStep(OrderStep.GEOFENCING_OPT_IN).getOrNull()
            else -> null
        }
    }
    override fun updateNotificationsState() {
        // The status is read here and again for the label, so each call sends two status actions.
        val notificationsGranted = refreshLocationPermission()
        uiState.update { state ->
            state.copy(
                notificationsState = GeofencingOptInRequirement(
                    if (notificationsGranted) R.drawable.ic_form_valid else R.drawable.ic_form_invalid,
                    if (notificationsGranted) R.string.notifications_enabled else R.string.notifications_disabled
                ),
                continueButtonLabelRes = if (refreshLocationPermission() && locationGranted) R.string.all_continue else R.string.update_my_settings
            )
        }
    }


    override fun onResult(locationGranted: Boolean) {
        // Stored before the update so the label check, which reads the field, sees the new result;
        // for example, true with notifications granted gives all_continue.
        this.locationGranted = locationGranted
        uiState.update { state ->
            state.copy(
                locationAccessState = GeofencingOptInRequirement(
                    if (locationGranted) R.drawable.ic_form_valid else R.drawable.ic_form_invalid,
                    if (locationGranted) R.string.location_access_granted else R.string.location_access_not_granted
                ),
                continueButtonLabelRes = if (refreshLocationPermission() && this.locationGranted) R.string.all_continue else R.string.update_my_settings
            )
        }
    }

    fun onSettingsButtonClicked() {
        eventBus.trackClick(SettingsClicked)
        // Loading is switched off before the settings navigation action is queued.
        loader.setLoading(false)
        viewModelScope.launch { actionChannel.send(ActionEffect.NavigateToSettings) }
    }
}
