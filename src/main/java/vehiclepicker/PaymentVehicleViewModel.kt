package vehiclepicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.RestaurantSelector
import app.customer.CustomerApi
import app.engagement.NavigateToVehicleAdding
import app.engagement.VehiclesState
import app.engagement.VehiclesStateReducer
import app.extensions.toCustomerVehicleView
import app.state2.StateHolderH
import app.vehicle.saveParkingVehicle
import app.vehicle.vehicle
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.order.model.toParkingVehicle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The vehicle step's event that goes on to the payment recap (payment.vehicle.VehicleScreens maps it). */
object NavigateToPaymentRecap

/**
 * The order's vehicle step (OrderStep.VEHICLE_CHOICE), under the name the screen's compiled form
 * (payment.vehicle.VehicleScreens.PaymentVehicleScreen, left out) gives it; its compiled form, ProductOfferViewModel,
 * is left out (DataStoreViewModel, R8 lambdas). Written from the screens' calls: [state] (null until loaded, then
 * the customer's saved vehicles and the chosen one), [events], [selectVehicle], [validate] (the button, on only once a
 * vehicle is chosen) and [addNewVehicle]; [load] runs on the screen's start (ScreenStartEffect).
 * Inferred: the vehicles are the signed-in customer's saved ones (CustomerApi.getCustomerVehicles); the vehicle
 * already kept for the order (the parking preferences, as the vehicle form keeps it) is chosen at first (the first
 * commit's VehicleRepository, left out, falls back on a favourite vehicle's id, whose store is left out too); the
 * validated choice is kept there.
 */
class PaymentVehicleViewModel(
    private val customer: RestaurantSelector,
    private val customerApi: CustomerApi,
    private val vehicleStorage: StateHolderH,
) : ViewModel() {

    private val mutableState = MutableStateFlow<VehiclesState?>(null)
    val state: StateFlow<VehiclesState?> = mutableState

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    /** A failed load keeps the state it had. */
    fun load() = viewModelScope.launch {
        val response = runCatching { customerApi.getCustomerVehicles(customer.fetch().id) }.getOrNull() ?: return@launch
        val vehicles = response.body()?.mapNotNull { it.toCustomerVehicleView()?.toParkingVehicle() } ?: return@launch
        val kept = vehicleStorage.state.vehicle
        val chosen = mutableState.value?.chosenVehicle?.takeIf { it in vehicles }
        mutableState.value = VehiclesStateReducer().reduce(chosen, vehicles.firstOrNull { it.id != null && it.id == kept?.id }, vehicles)
    }

    fun selectVehicle(vehicle: ParkingVehicle) {
        mutableState.value = mutableState.value?.copy(chosenVehicle = vehicle)
    }

    fun addNewVehicle() {
        eventChannel.trySend(NavigateToVehicleAdding.INSTANCE)
    }

    /** No vehicle chosen: nothing happens (the button is off). */
    fun validate() {
        val chosen = mutableState.value?.chosenVehicle ?: return
        vehicleStorage.saveParkingVehicle(chosen)
        eventChannel.trySend(NavigateToPaymentRecap)
    }
}
