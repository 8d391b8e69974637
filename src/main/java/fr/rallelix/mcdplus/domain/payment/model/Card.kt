package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime

/**
 * Contains card payment means related information.
 *
 * @property number Payment means card number.
 * @property name Payment means card holder name.
 * @property cardType Payment means card type.
 * @property expiry Payment means card expiry date.
 * @property cvv Payment means card CVV (Card Verification Value).
 * @property paymentMeanCoBadgingBrands List of co-badging brands of the card.
 * @property useBrandDefault Whether the brand default is used or not.
 */
@Keep
data class Card(
    val number: String,
    val name: String,
    val cardType: CardType?,
    val expiry: ZonedDateTime,
    val cvv: String,
    val paymentMeanCoBadgingBrands: List<String>,
    val useBrandDefault: Boolean,
) : PaymentInstrument.Active(PaymentType.Card) {

    /**
     * Fields are written without names, so this order must match createFromParcel exactly; adding
     * or reordering a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(name)
        // A 0/1 flag marks a null cardType, since valueOf cannot take a missing name.
        if (cardType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by enum name; valueOf throws if the name is no longer a constant.
            dest.writeString(cardType.name)
        }
        dest.writeSerializable(expiry)
        dest.writeString(cvv)
        dest.writeStringList(paymentMeanCoBadgingBrands)
        // Stored as 1 or 0; any nonzero value reads back as true.
        dest.writeInt(if (useBrandDefault) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card = Card(
            number = parcel.readString()!!,
            name = parcel.readString()!!,
            cardType = if (parcel.readInt() == 0) null else CardType.valueOf(parcel.readString()!!),
            expiry = parcel.readSerializable() as ZonedDateTime,
            cvv = parcel.readString()!!,
            paymentMeanCoBadgingBrands = parcel.createStringArrayList()!!,
            useBrandDefault = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }
}
