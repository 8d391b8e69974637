package app.delivery.ui2

import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import devices.DeviceStatus
import fr.rallelix.mcdplus.data.security.devices.TrustedDevicesApi
import tracking.AnalyticsTracker

/**
 * The trusted devices list's view model (app.delivery.ui2.InjectionStatusContinuation, nowhere). Written from its
 * callers: TrustedDevicesScreen observes its state and events and calls [retry]; LoadTrustedDevicesAction calls
 * [loadTrustedDevices], [eventTracker], the state store and [updateState]. It loads at its start (the action's kind 0,
 * an automatic load) and again on the user's retry (kind 1, tracked). What a load does is inferred: the backend's
 * devices (TrustedDeviceDto.toDomain), the validated ones only, as the code's device flow keeps them
 * (app.flows.MappingFlowCollector kind 26: VALIDATED and VALIDATED_2FA_BYPASSED; its ordering, PriorityComparator
 * kind 3, is not known, so the backend's order is kept); a failed load is the error state, which offers the retry.
 */
class InjectionStatusContinuation(
    private val api: TrustedDevicesApi,
    val eventTracker: AnalyticsTracker,
) : ErrorHandlingViewModel(null, LoadingState) {

    init {
        launch { LoadTrustedDevicesAction(this@InjectionStatusContinuation, 0).invoke(stateStore.state) }
    }

    suspend fun loadTrustedDevices(actionInfo: ActionInfo) {
        setState(LoadingState)
        val devices = api.validatedDevices()
        setState(LoadedState(devices.map { TrustedDeviceUIItem(it) }, PaginationMode.NONE))
    }

    /** The error state's retry: a user-triggered load, tracked. */
    fun retry() = launch { LoadTrustedDevicesAction(this@InjectionStatusContinuation, 1).invoke(stateStore.state) }

    suspend fun updateState(state: UiState) = setState(state)

    /** The list's button to the deletion (app.delivery.ui.ScreenContentLambda kind 3, "delete_some_trusted_device"):
     *  the event that TrustedDevicesScreen's AccountSecuringLink turns into goToTrustedDevicesDeletion. */
    fun goToDeletion() = sendEvent(TrustedDevicesEvent.GoToDeletion)

    /** A failed load shows the error state (with its retry). */
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean {
        setState(ErrorState)
        return true
    }
}

/** The backend's devices that the lists show: the validated ones only (see [InjectionStatusContinuation]). */
internal suspend fun TrustedDevicesApi.validatedDevices(): List<devices.TrustedDevice> = getTrustedDevices().map { it.toDomain() }
    .filter { it.state == DeviceStatus.VALIDATED || it.state == DeviceStatus.VALIDATED_2FA_BYPASSED }
