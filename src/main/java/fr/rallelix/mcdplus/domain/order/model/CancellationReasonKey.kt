/*
 * Lists cancellation reasons, marks some of them as customer-side, and parcels each value by its
 * name string.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class CancellationReasonKey : Parcelable {
    ADDRESS_ERROR,
    CUSTOMER_UNREACHABLE,
    PACKAGE_NOT_READY,
    COURIER_ISSUE,
    NO_SUPPLY,
    TECHNICAL_ISSUE,
    NO_SECURE_LOCATION_TO_DROP_OFF,
    CUSTOMER_REJECTED_ORDER,
    TOO_FAR_AWAY,
    SCHOOL_DELIVERY_CANCEL,
    CANNOT_ACCESS_CUSTOMER_LOCATION,
    RUSH_RECIPIENT_INTOXICATED,
    RUSH_RECIPIENT_AGE,
    PIN_MATCH_ISSUE,
    RESTAURANT_CLOSED,
    OTHER;

    /**
     * Returns true only for the five keys listed. It builds a new list on each call and searches
     * it in order.
     */
    fun isCustomerReason(): Boolean {
        return listOf(
            ADDRESS_ERROR,
            CUSTOMER_UNREACHABLE,
            CUSTOMER_REJECTED_ORDER,
            TOO_FAR_AWAY,
            CANNOT_ACCESS_CUSTOMER_LOCATION
        )
            .contains(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the constant's name. createFromParcel maps it back with valueOf, so the name must
        // match a constant exactly.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationReasonKey> {
        override fun createFromParcel(parcel: Parcel): CancellationReasonKey {
            // valueOf throws IllegalArgumentException on an unknown name, and !! throws if the
            // string read is null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CancellationReasonKey?> {
            return arrayOfNulls(size)
        }
    }
}
