/*
 * A field-less singleton state that writes only the int 1 to a parcel; its CREATOR is
 * ParcelCreator(29) cast to this type.
 */
package app.animation2

import android.os.Parcel
import android.os.Parcelable
import app.payment.card.ParcelCreator
import app.payment.webflow.CardStateBase

object MarkerParcelable : CardStateBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR =
        ParcelCreator(29) as Parcelable.Creator<MarkerParcelable>
}
