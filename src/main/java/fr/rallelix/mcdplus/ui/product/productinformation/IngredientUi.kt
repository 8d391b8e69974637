/*
 * Carries one ingredient's display data across a Parcel. writeToParcel writes the fields in
 * declaration order, and CREATOR reads them back in exactly that order, so the two must change
 * together. Booleans are stored as ints, and the nullable icon is preceded by a presence flag.
 */
package fr.rallelix.mcdplus.ui.product.productinformation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IngredientUi(
    val title: String,
    val icon: Int?,
    val ref: String,
    val customizable: Boolean,
    var excluded: Boolean,
    val order: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Nullable icon: presence flag first, then the value
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        parcel.writeString(ref)
        parcel.writeInt(if (customizable) 1 else 0)
        parcel.writeInt(if (excluded) 1 else 0)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IngredientUi> = object : Parcelable.Creator<IngredientUi> {
            // Constructor arguments are evaluated left to right, matching the write order. A flag
            // of 0 yields a null icon with no further read, while 1 makes the next int the icon.
            override fun createFromParcel(parcel: Parcel): IngredientUi = IngredientUi(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<IngredientUi?> = arrayOfNulls(size)
        }
    }
}
