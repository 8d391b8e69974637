/*
 * Lists the delivery states and sends each one through a Parcel by its constant name.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcel
import android.os.Parcelable

enum class DeliveryStatus : Parcelable {
    DELIVERING,
    PENDING,
    ALMOST_DELIVERING,
    PICKING,
    DELIVERED,
    CANCELED,
    EXPIRED;

    /**
     * True for DELIVERED, CANCELED and EXPIRED, meaning any state outside the four in-progress
     * ones; isInError picks out the failed subset of these.
     */
    val isDone: Boolean
        get() = !arrayOf(DELIVERING, PENDING, ALMOST_DELIVERING, PICKING).contains(this)

    val isInError: Boolean
        get() = arrayOf(CANCELED, EXPIRED).contains(this)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryStatus> {
        /**
         * valueOf throws if the string matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryStatus =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<DeliveryStatus?> {
            return arrayOfNulls(size)
        }
    }
}
