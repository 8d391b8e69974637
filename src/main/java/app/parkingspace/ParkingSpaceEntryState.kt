package app.parkingspace

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState

/**
 * The UI state of the parking space entry feature.
 *
 * Properties:
 * parkingSpace (String?): The parking space number entered by the user, if any.
 * isLoading (Boolean): Whether the feature is currently loading.
 * isReadyToValidate (Boolean): Whether the entry can be validated.
 */
data class ParkingSpaceEntryState(
    val parkingSpace: String?,
    val isLoading: Boolean,
    val isReadyToValidate: Boolean
) : UiState(), Parcelable {

    /**
     * Returns `0`: no special objects are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Computed as ((isLoading * 31) + parkingSpace) * 31 + isReadyToValidate, with null counted as
     * 0. For example, false, null, false gives 1237 * 31 * 31 + 1237 = 1,189,994.
     */
    override fun hashCode(): Int {
        val result = isLoading.hashCode() * 31
        val withParkingSpace = (result + (parkingSpace?.hashCode() ?: 0)) * 31
        return isReadyToValidate.hashCode() + withParkingSpace
    }

    override fun toString(): String {
        return "ParkingSpaceEntryState(isLoading=$isLoading, parkingSpace=$parkingSpace, isReadyToValidate=$isReadyToValidate)"
    }

    /**
     * Writes this state to a [Parcel].
     *
     * Args:
     * dest (Parcel): The target parcel.
     * flags (Int): Not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as integers (1 for true, 0 for false).
        dest.writeInt(if (isLoading) 1 else 0)
        // The write order is isLoading, parkingSpace, isReadyToValidate. CREATOR must read the
        // fields back in this same order.
        dest.writeString(parkingSpace)
        dest.writeInt(if (isReadyToValidate) 1 else 0)
    }

    companion object {
        /**
         * Creates instances of ParkingSpaceEntryState from a [Parcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingSpaceEntryState> = ParkingSpaceEntryStateCreator
    }

}
