/*
 * Holds a vehicle's id, type and details and moves it through a Parcel field by field, so
 * writeToParcel and createFromParcel must keep the same order: id flag, optional id, type name,
 * details.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.user.models.VehicleType

@Keep
data class ParkingVehicle(
    val id: Long?,
    val type: VehicleType,
    val details: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingVehicle> = Creator()
    }

    class Creator : Parcelable.Creator<ParkingVehicle> {
        override fun createFromParcel(parcel: Parcel) = ParkingVehicle(
            id = if (parcel.readInt() == 0) null else parcel.readLong(),
            type = VehicleType.valueOf(parcel.readString()!!),
            details = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ParkingVehicle?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // A 0 flag stands for a null id; 1 means a long follows, which the reader checks before
        // reading it.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(type.name)
        dest.writeString(details)
    }
}
