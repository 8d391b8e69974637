/*
 * Holds one ordered product line with its quantity and an optional picture URL. It writes its
 * fields to a Parcel in the same order the Parcel constructor reads them back.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DishesItem(
    val productRef: String,
    val label: String,
    val quantity: Int,
    val pictureUrl: String?,
) : Parcelable {
    /**
     * productRef and label are read with !!, so a null at either position throws; quantity is a
     * plain int with no presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productRef)
        parcel.writeString(label)
        parcel.writeInt(quantity)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DishesItem> {
        override fun createFromParcel(parcel: Parcel): DishesItem =
            DishesItem(parcel)

        override fun newArray(size: Int): Array<DishesItem?> =
            arrayOfNulls(size)
    }
}
