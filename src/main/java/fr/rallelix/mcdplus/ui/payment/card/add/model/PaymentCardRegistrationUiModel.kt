package fr.rallelix.mcdplus.ui.payment.card.add.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * [Parcelable] UI model of the payment card registration screen.
 *
 * @property canSubmit enforce the submit button feature.
 * @property isLoading enforce the displaying of a loading indicator.
 * @property isContinueWithoutLoading enforce the displaying of the continue without loading button feature.
 * @property canSkipSaving enforce the displaying of the skip saving button feature.
 * @property isUserAGuest determine if the user is not logged in.
 * @property isDorneVexCard determine if the card is a meal voucher card.
 *
 */
data class PaymentCardRegistrationUiModel(
    val canSubmit: Boolean = false,
    val canRegister: Boolean = false,
    val isLoading: Boolean = false,
    val isContinueWithoutLoading: Boolean = false,
    val canSkipSaving: Boolean = false,
    val cardBrands: List<String> = emptyList(),
    val isUserAGuest: Boolean = false,
    val isFromOrder: Boolean = false,
    val dorneVexPaymentType: PaymentType.DorneVex? = null,
) : Parcelable {
    /**
     * Derived values are not written to the parcel. They are recomputed from the constructor
     * values after reading.
     */
    val isDorneVexCard = dorneVexPaymentType != null
    /**
     * A guest, or any meal voucher card, hides the name field. For example, a logged-in user with
     * no meal voucher type sees it.
     */
    val isNameFieldVisible = !isUserAGuest && dorneVexPaymentType == null

    class Creator : Parcelable.Creator<PaymentCardRegistrationUiModel> {
        override fun createFromParcel(parcel: Parcel) = PaymentCardRegistrationUiModel(
            canSubmit = parcel.readInt() != 0,
            canRegister = parcel.readInt() != 0,
            isLoading = parcel.readInt() != 0,
            isContinueWithoutLoading = parcel.readInt() != 0,
            canSkipSaving = parcel.readInt() != 0,
            cardBrands = parcel.createStringArrayList()!!,
            isUserAGuest = parcel.readInt() != 0,
            isFromOrder = parcel.readInt() != 0,
            dorneVexPaymentType = parcel.readParcelable(
                PaymentCardRegistrationUiModel::class.java.classLoader,
            ),
        )

        override fun newArray(size: Int): Array<PaymentCardRegistrationUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCardRegistrationUiModel> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Field order and encoding must match createFromParcel exactly. Booleans are written as 1 or
     * 0, and any reorder or added field must change both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canSubmit) 1 else 0)
        dest.writeInt(if (canRegister) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (isContinueWithoutLoading) 1 else 0)
        dest.writeInt(if (canSkipSaving) 1 else 0)
        dest.writeStringList(cardBrands)
        dest.writeInt(if (isUserAGuest) 1 else 0)
        dest.writeInt(if (isFromOrder) 1 else 0)
        dest.writeParcelable(dorneVexPaymentType, flags)
    }
}
