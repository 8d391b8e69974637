/*
 * Holds a Zenvarel card with its full number, expiry, security code and balance, and moves it
 * through Android parcels. writeToParcel and the CREATOR companion handle the fields in the same
 * order. The expiry travels as a serialized ZonedDateTime and the type as a nested parcelable.
 */
package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.time.ZonedDateTime

@Keep
data class TemporaryZenvarelCard(
    val pan: String,
    val expirationDate: ZonedDateTime,
    val cvv: String,
    override val balance: Double,
    override val type: PaymentType.DorneVex.Zenvarel,
) : ZenvarelCard(balance, type), Parcelable {

    companion object CREATOR : Parcelable.Creator<TemporaryZenvarelCard> {
        /**
         * Reads must follow the exact order of writeToParcel: pan, expiry, cvv, balance, type. A
         * null string or null type here stops with a NullPointerException from the not-null
         * assertions.
         */
        override fun createFromParcel(parcel: Parcel): TemporaryZenvarelCard = TemporaryZenvarelCard(
            parcel.readString()!!,
            parcel.readSerializable() as ZonedDateTime,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readParcelable<PaymentType.DorneVex.Zenvarel>(TemporaryZenvarelCard::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<TemporaryZenvarelCard?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pan)
        parcel.writeSerializable(expirationDate)
        parcel.writeString(cvv)
        parcel.writeDouble(balance)
        parcel.writeParcelable(type, flags)
    }
}
