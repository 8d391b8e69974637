/*
 * Represents a saved bank card with its co-badging brands as a Card payment instrument. It can
 * pick an alternative brand to offer and passes itself through Android parcels. The optional card
 * type travels behind a presence flag, and the brand list and default flag go last.
 */
package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.time.ZonedDateTime

@Keep
data class WalletCard(
    val id: String,
    val number: String,
    val name: String,
    val cardType: CardType?,
    val expiry: ZonedDateTime,
    val cvv: String = "",
    val paymentMeanCoBadgingBrands: List<String>,
    val useBrandDefault: Boolean,
) : PaymentInstrument.Active(PaymentType.Card), Parcelable {

    /**
     * True when at least one co-badging brand is listed, even if that brand is the card's own
     * type.
     */
    val isOtherPaymentMethodAvailable: Boolean get() = paymentMeanCoBadgingBrands.isNotEmpty()

    // First co-badging brand that differs from the card's own type, if the type is known
    fun otherBrand(): String? =
        paymentMeanCoBadgingBrands.firstOrNull {
            // For a type named A and brands [A, B], this returns B. When cardType is null the
            // predicate is false for every brand, so the result is null even if brands exist.
            cardType?.name != null && cardType?.name != it
        }

    companion object CREATOR : Parcelable.Creator<WalletCard> {
        override fun createFromParcel(parcel: Parcel): WalletCard = WalletCard(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else CardType.valueOf(parcel.readString()!!),
            parcel.readSerializable() as ZonedDateTime,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<WalletCard?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(number)
        dest.writeString(name)
        // The nullable type is written as a 0/1 flag, followed by the enum name only when the flag
        // is 1. createFromParcel reads the flag first, then rebuilds the type with
        // CardType.valueOf, which throws for any name that is not a constant.
        if (cardType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(cardType.name)
        }
        dest.writeSerializable(expiry)
        dest.writeString(cvv)
        dest.writeStringList(paymentMeanCoBadgingBrands)
        dest.writeInt(if (useBrandDefault) 1 else 0)
    }
}
