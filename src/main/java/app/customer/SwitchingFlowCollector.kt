/*
 * Adapts an upstream flow for one downstream collector, picking per instance one of several casts
 * and transforms by switchId and emitting the result to delegate. Each branch casts value to the
 * type it expects, so a value of the wrong type throws ClassCastException. Branch 0 can drop
 * values; every other branch emits exactly once per value.
 */
package app.customer

import androidx.datastore.preferences.core.Preferences
import dm0.EmptyResult
import dm0.LoadingResult
import dm0.NewsResult
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.RestaurantAnimationInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.PendingWorkshopBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.RestaurantWorkshopInfo
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import kotlinx.coroutines.flow.FlowCollector
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.engagement.VehiclesState
import app.storage.counter.DishAnnouncementCounterStore
import auth.verifier.CodeVerifierStore

/** Forwards each value to [delegate] after the mapping selected by [switchId]. */
class SwitchingFlowCollector(
    val switchId: Int,
    @JvmField val delegate: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") tag: Any?,
) : FlowCollector<Any?> {

    /**
     * Takes the arguments in reverse order and leaves tag null.
     */
    constructor(delegate: FlowCollector<Any?>, switchId: Int) : this(switchId, delegate, null)

    override suspend fun emit(value: Any?) {
        // Any switchId not listed, including negative ones, takes the vehicle branch.
        when (switchId) {
            0 -> {
                val newsResult = value as NewsResult
                // Loading and empty results are dropped, so downstream sees only other NewsResult
                // values.
                if (newsResult !is LoadingResult && newsResult !is EmptyResult) {
                    delegate.emit(value)
                }
            }
            1 -> {
                var loadResult = value as Result2<*>
                // A Success becomes a failure unless it holds workshop info with at least one
                // slot; failures pass through unchanged.
                if (loadResult is Success) {
                    val info = loadResult.value as RestaurantAnimationInfo?
                    loadResult = if (info is RestaurantWorkshopInfo && info.slots.isNotEmpty()) {
                        Success(info)
                    } else {
                        GenericFailure(IllegalStateException("Workshop info is not complete"))
                    }
                }
                delegate.emit(loadResult)
            }
            // Bookings that are not workshop bookings, and null, are emitted as null.
            2, 3, 5 -> {
                val booking = value as PendingAnimationBooking?
                delegate.emit(booking as? PendingWorkshopBooking)
            }
            // Emits the booking's childrenInfo, or null when there is no booking.
            4, 6 -> {
                val booking = value as PendingWorkshopBooking?
                delegate.emit(if (booking != null) booking.childrenInfo else null)
            }
            7 -> {
                val preferences = value as Preferences
                val counter = preferences[DishAnnouncementCounterStore.dishCounterKey]
                // A missing counter key reads as 0.
                delegate.emit(counter ?: 0)
            }
            8 -> {
                val preferences = value as Preferences
                // Unlike the counter, a missing verifier is emitted as null.
                val code = preferences[CodeVerifierStore.verifierKey]
                delegate.emit(code)
            }
            else -> {
                // Falls back to a vehicle from the list when none is chosen
                val state = value as VehiclesState
                val primaryVehicle = state.chosenVehicle
                val allVehicles = state.vehicles
                // The emitted VehiclesState is a new object in which only chosenVehicle may differ
                // from the input.
                val vehicle = primaryVehicle ?: zh0.f_2.X(allVehicles) as ParkingVehicle?
                delegate.emit(
                    VehiclesState(
                        chosenVehicle = vehicle,
                        vehicles = allVehicles,
                        hasMaxVehicles = state.hasMaxVehicles,
                    )
                )
            }
        }
    }
}
