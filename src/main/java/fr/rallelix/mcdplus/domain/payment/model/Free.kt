/*
 * Singleton active payment instrument with no payment type, parcelled by hand as a single int.
 */
package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data object Free : PaymentInstrument.Active(type = null) {
    @JvmField
    val CREATOR: Parcelable.Creator<Free> = object : Parcelable.Creator<Free> {
        // Reads the int only to move past it in the parcel, then ignores its value and returns the
        // singleton.
        override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Free }
        override fun newArray(size: Int) = arrayOfNulls<Free>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}
