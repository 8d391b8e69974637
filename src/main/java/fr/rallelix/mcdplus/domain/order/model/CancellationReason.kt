/*
 * Pairs a cancellation key with an optional description and lets Android carry it in a Parcel. The
 * key is written first, as its name string, and the description is written after it.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CancellationReason(
    val reasonKey: CancellationReasonKey,
    val description: String?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. Swapping either side would misread the
     * stream.
     */
    constructor(parcel: Parcel) : this(
        CancellationReasonKey.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        reasonKey.writeToParcel(parcel, flags)
        // A null description is written as a null string and read back as null.
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CancellationReason> {
        override fun createFromParcel(parcel: Parcel): CancellationReason {
            return CancellationReason(parcel)
        }

        override fun newArray(size: Int): Array<CancellationReason?> {
            return arrayOfNulls(size)
        }
    }
}
