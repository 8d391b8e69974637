/*
 * Represents a stored Zenvarel card, referred to by a token and its last four digits, that carries
 * a balance and a type. It parcels itself field by field, and CREATOR reads back the token,
 * balance, digits and type in the order writeToParcel writes them.
 */
package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WalletZenvarelCard(
    val token: String,
    override val balance: Double,
    val lastFourPanDigits: String,
    override val type: PaymentType.DorneVex.Zenvarel,
) : ZenvarelCard(balance, type), Parcelable {

    companion object CREATOR : Parcelable.Creator<WalletZenvarelCard> {
        override fun createFromParcel(parcel: Parcel): WalletZenvarelCard = WalletZenvarelCard(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readParcelable<PaymentType.DorneVex.Zenvarel>(WalletZenvarelCard::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<WalletZenvarelCard?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeDouble(balance)
        parcel.writeString(lastFourPanDigits)
        // writeParcelable records the type's class name before its contents. That name lets
        // readParcelable in CREATOR locate the right creator through the supplied class loader.
        parcel.writeParcelable(type, flags)
    }
}
