/*
 * Parcelable UI state for picking a vehicle: the chosen vehicle, the vehicle list and whether the
 * maximum count is reached. writeToParcel and CREATOR must agree field by field, so a new field
 * needs a write step and a read step in the same position in both.
 */
package app.engagement

import android.os.Parcel
import android.os.Parcelable
import app.di.StringFormatter
import app.events3.UiState
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle

data class VehiclesState(
    val chosenVehicle: ParkingVehicle?,
    val vehicles: List<ParkingVehicle>,
    val hasMaxVehicles: Boolean
) : UiState(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(chosenVehicle, flags)
        // The creator reads one int size before the vehicles, so this call must leave exactly that
        // int ahead of the elements it yields.
        StringFormatter.writeSizeAndIterate(vehicles, dest).forEach { vehicle ->
            dest.writeParcelable(vehicle, flags)
        }
        dest.writeInt(if (hasMaxVehicles) 1 else 0)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehiclesState> = object : Parcelable.Creator<VehiclesState> {
            // Reads in the order writeToParcel writes: the chosen vehicle (may be null), the list
            // size and each vehicle, then the flag as an int, nonzero meaning true.
            override fun createFromParcel(parcel: Parcel): VehiclesState {
                val chosen = parcel.readParcelable<ParkingVehicle>(VehiclesState::class.java.classLoader)
                val size = parcel.readInt()
                // Presized to the count read just before, so the list holds exactly size vehicles
                // once the loop ends.
                val vehicles = ArrayList<ParkingVehicle>(size)
                repeat(size) {
                    // A null element throws here, because the list only holds non-null vehicles.
                    vehicles.add(parcel.readParcelable<ParkingVehicle>(VehiclesState::class.java.classLoader)!!)
                }
                return VehiclesState(chosen, vehicles, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<VehiclesState?> = arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int = 0
}
