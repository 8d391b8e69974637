/*
 * Rebuilds CardRegistrationFormState from a Parcel by reading the fields back in the order
 * writeToParcel wrote them.
 */
package app.payment.card

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.payment.model.CardType
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class CardRegistrationFormStateCreator : Parcelable.Creator<CardRegistrationFormState> {
    /**
     * The !! reads throw NullPointerException if a non-null field was stored as null. Only
     * selectedCardBrand and the payment type may be null.
     */
    override fun createFromParcel(parcel: Parcel): CardRegistrationFormState =
        CardRegistrationFormState(
            name = parcel.readString()!!,
            cardType = parcel.readInt().let {
                // Flag 0 gives null. Otherwise the stored name is resolved with valueOf, which
                // throws IllegalArgumentException for an unknown constant.
                if (it == 0) null else CardType.valueOf(parcel.readString()!!)
            },
            cardNumber = parcel.readString()!!,
            expiry = parcel.readString()!!,
            cvv = parcel.readString()!!,
            selectedCardBrand = parcel.readString(),
            dorneVexPaymentType = parcel.readParcelable<PaymentType.DorneVex>(
                CardRegistrationFormState::class.java.classLoader
            )
        )

    /**
     * Used by the Parcel framework when it reads arrays of this state.
     */
    override fun newArray(size: Int): Array<CardRegistrationFormState?> = arrayOfNulls(size)
}
