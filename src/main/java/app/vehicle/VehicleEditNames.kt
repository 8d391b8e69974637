package app.vehicle

import app.di4.Failure
import app.di4.Success
import app.events3.SerializableUiState
import app.placeholder.ReservedBase
import app.prefs.PreferenceStore
import app.state2.StateHolderH
import app.viewmodel.ChallengeSink
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fr.rallelix.mcdplus.domain.user.models.VehicleType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import order.pods.OrderStepResolver
import progress.StepRange

/*
 * The names the vehicle form (BaseVehicleEditFragment, VehicleEditViewModel, AddVehicleEffectLambda) calls that no
 * file holds, written from those calls, and thin adapters under the names they use for the built classes' members.
 */

/** The form's state before its vehicle is loaded (the view model's initial state): the screen shows no form. */
class InitialVehicleState(private val vehicle: ParkingVehicle?) : VehicleUiState() {
    override fun parkingVehicle(): ParkingVehicle? = vehicle
}

/** The loaded state as the view model builds it (by the names it gives): the guest step's range, the input error. */
fun LoadedState(vehicle: ParkingVehicle?, guestInfoCoordinator: StepRange?, applyError: Boolean = false) =
    LoadedState(vehicle = vehicle, stepNumber = guestInfoCoordinator, inputError = applyError)

/** The customer's vehicle was saved (the fragment tells it and goes back). */
data class VehicleAdded(val vehicle: CustomerVehicleView?) : SerializableUiState()

/** The customer's vehicle was updated (the fragment tells it and goes back). */
data class VehicleUpdated(val vehicle: CustomerVehicleView?) : SerializableUiState()

/** The customer's vehicle was deleted (the fragment tells it and goes back). */
data class VehicleDeleted(val vehicle: CustomerVehicleView?) : SerializableUiState()

/** The order's next step after the guest's vehicle (null: the fragment goes back). */
data class StepSelected(val step: ReservedBase?) : SerializableUiState()

/** Adapter: a success's value by the name the view model reads. */
val Success<*>.data: Any? get() = value

/** Adapter: a failure's message by the name the view model reads. */
val Failure.message: String? get() = error.message

/** Adapter: the view model's state store by the name the view model reads. */
val ChallengeSink.stateHolder get() = stateStore

/** Adapter: OrderStepResolver's stepProgress by the name the view model calls. */
fun OrderStepResolver.stepRange(step: order.pods.OrderStep): StepRange? = stepProgress(step)

/** Adapter: the view model's state setter by the name AddVehicleEffectLambda calls. */
suspend fun VehicleEditViewModel.setLoadedState(state: LoadedState) = setState(state)

/** Adapter: runs one of the form's effects in the view model's scope (BaseVehicleEditFragment's dispatch). */
fun VehicleEditViewModel.dispatch(effect: AddVehicleEffectLambda) = launch { effect.invoke(stateStore.state) }

private val parkingVehicleType = stringPreferencesKey("parking_vehicle_type")
private val parkingVehicleDetails = stringPreferencesKey("parking_vehicle_details")
private val parkingVehicleId = longPreferencesKey("parking_vehicle_id")

/**
 * The order's parking vehicle (a guest's, or the one just added in an order), kept in the parking preferences that
 * the holders carry; no file held these members (inferred from the view model's and AddVehicleEffectLambda's calls).
 */
fun StateHolderH.saveParkingVehicle(vehicle: ParkingVehicle) = state.edit {
    it[parkingVehicleType] = vehicle.type.name
    it[parkingVehicleDetails] = vehicle.details
    // The saved vehicle's id (the order's vehicle step keeps a saved one; a guest's has none).
    if (vehicle.id != null) it[parkingVehicleId] = vehicle.id else it.remove(parkingVehicleId)
}

val PreferenceStore.vehicle: ParkingVehicle?
    get() {
        val preferences = runBlocking { dataStore.data.first() }
        val type = preferences[parkingVehicleType] ?: return null
        return ParkingVehicle(preferences[parkingVehicleId], VehicleType.valueOf(type), preferences[parkingVehicleDetails] ?: "")
    }

/** Adapter: the fragment's state by the name BaseVehicleEditFragment reads. */
val app.register.StatefulComposeFragment.stateValue get() = state
