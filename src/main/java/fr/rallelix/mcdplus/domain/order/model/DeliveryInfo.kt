/*
 * Describes a delivery (destination, contact, timing, status, both parties' coordinates,
 * cancellation and tracking link) and converts it to and from an Android Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must always
 * be changed together. Strings rely on the Parcel's own null handling, and the timestamp goes
 * through Java serialization. Every other nullable value is preceded by an int presence flag, and
 * nested Parcelables write and read their own bytes inline.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

import java.time.ZonedDateTime

@Keep
data class DeliveryInfo(
    val address: String,
    val additionalInformation: String? = "",
    val mobilePhoneNumber: String? = "",
    val etaToDestination: ZonedDateTime?,
    val estimatedDurationInMinutes: Int?,
    val estimatedDurationWithTrafficInMinutes: Int?,
    val status: DeliveryStatus? = null,
    val delivererCoordinates: Coordinates?,
    val customerCoordinates: Coordinates?,
    val cancellationReason: CancellationReason? = null,
    val trackingUrl: String? = null,
) : Parcelable {
    /**
     * Rebuilds an instance by reading the Parcel in sequence, and each flag decides whether the
     * next value is read at all. For example, a flag of 0 for estimatedDurationInMinutes means the
     * next int read is the flag for the traffic duration. address is non-null, so a null string in
     * that position throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as ZonedDateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { DeliveryStatus.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Coordinates.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Coordinates.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { CancellationReason.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(additionalInformation)
        parcel.writeString(mobilePhoneNumber)
        // ZonedDateTime is Serializable, so it is written with writeSerializable whether or not it
        // is null, and the constructor casts it back on read.
        parcel.writeSerializable(etaToDestination)
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (estimatedDurationInMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimatedDurationInMinutes)
        }
        if (estimatedDurationWithTrafficInMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimatedDurationWithTrafficInMinutes)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        if (delivererCoordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            delivererCoordinates.writeToParcel(parcel, flags)
        }
        if (customerCoordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerCoordinates.writeToParcel(parcel, flags)
        }
        if (cancellationReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancellationReason.writeToParcel(parcel, flags)
        }
        parcel.writeString(trackingUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this companion named CREATOR, which lets Android build single instances
     * and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfo =
            DeliveryInfo(parcel)

        override fun newArray(size: Int): Array<DeliveryInfo?> =
            arrayOfNulls(size)
    }
}
