/*
 * Makes the single Paypal payment instrument parcelable, so unparcelling returns the same shared
 * object instead of building a new instance.
 */
package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data object Paypal : PaymentInstrument.Active(PaymentType.Paypal), Parcelable {

    @JvmField
    val CREATOR: Parcelable.Creator<Paypal> = Creator

    object Creator : Parcelable.Creator<Paypal> {
        override fun createFromParcel(parcel: Parcel): Paypal {
            // Consumes the placeholder int that writeToParcel writes, so any values that follow it
            // in the same parcel are read from the right position.
            parcel.readInt()
            return Paypal
        }

        override fun newArray(size: Int): Array<Paypal?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
