/*
 * Ancv is an active payment instrument with an optional identifier, which is written to a Parcel
 * as one string and rebuilt by Creator through CREATOR.
 */
package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Contains Ancv payment means related information.
 *
 * @property identifier Payment means identifier.
 */
@Keep
data class Ancv(
    val identifier: String? = null,
) : PaymentInstrument.Active(PaymentType.Ancv) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only this value is written, so createFromParcel must read exactly one string; a null
        // identifier comes back as null.
        dest.writeString(identifier)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Ancv> {
        override fun createFromParcel(parcel: Parcel): Ancv = Ancv(parcel.readString())

        override fun newArray(size: Int): Array<Ancv?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ancv> = Creator()
    }
}
