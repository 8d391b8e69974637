package app.parkingspace

import android.os.Parcel
import android.os.Parcelable

/**
 * The creator of [ParkingSpaceEntryState] (its CREATOR; the first commit's is app.navigation7.ParcelCreator kind 20,
 * left out, which reads another version's fields): the fields in writeToParcel's order.
 */
object ParkingSpaceEntryStateCreator : Parcelable.Creator<ParkingSpaceEntryState> {
    override fun createFromParcel(parcel: Parcel): ParkingSpaceEntryState {
        val isLoading = parcel.readInt() != 0
        val parkingSpace = parcel.readString()
        return ParkingSpaceEntryState(parkingSpace, isLoading, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ParkingSpaceEntryState?> = arrayOfNulls(size)
}
