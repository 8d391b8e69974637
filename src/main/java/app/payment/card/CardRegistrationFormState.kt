/*
 * Holds the card entry form as a Parcelable state. Expiry text is turned into a date, and every
 * field is written to a Parcel in a fixed order for the creator to read back.
 */
package app.payment.card

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.payment.model.CardType
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import java.time.ZonedDateTime
import payment.card.CardInputSanitizer

data class CardRegistrationFormState(
    val name: String = "",
    val cardType: CardType? = null,
    val cardNumber: String = "",
    val expiry: String = "",
    val cvv: String = "",
    val selectedCardBrand: String? = null,
    val dorneVexPaymentType: PaymentType.DorneVex? = null
): Parcelable {

    // The sanitized length gates parsing, and the sanitized expiry is what gets split into MM and YY
    val expiryDate: ZonedDateTime? = CardInputSanitizer.sanitizeExpiry(
        oldExpiry = "",
        newExpiry = expiry
    ).takeIf { it.length == 4 }?.chunked(2)?.map { it.toInt() }
        ?.takeIf { it.size == 2 }?.let {
            // If sanitizing gives "0527", the chunks are [5, 27], which becomes the 1st of May
            // 2027 at midnight in the current zone. A month outside 1..12 makes withMonth throw
            // DateTimeException.
            ZonedDateTime.now().withYear(it[1] + 2000).withMonth(it[0]).withDayOfMonth(1)
                .withHour(0).withMinute(0).withSecond(0).withNano(0)
        }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in CardRegistrationFormStateCreator.
     * expiryDate is not written because it is recomputed from expiry on construction.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // A 0/1 flag comes before the enum name, so a null card type writes no string.
        cardType.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(it.name)
            }
        }
        writeString(cardNumber)
        writeString(expiry)
        writeString(cvv)
        writeString(selectedCardBrand)
        // A null payment type can be written, and it reads back as null.
        writeParcelable(dorneVexPaymentType, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardRegistrationFormState> = CardRegistrationFormStateCreator()
    }
}
