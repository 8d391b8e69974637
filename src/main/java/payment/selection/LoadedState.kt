/*
 * Payment selection state holding an optional active PaymentInstrument, written to a parcel by
 * hand and rebuilt through CREATOR by LoadedStateCreator.
 */
package payment.selection

import android.os.Parcel
import android.os.Parcelable

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

data class LoadedState(val paymentInstrument: PaymentInstrument.Active?) : PaymentSelection(),
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, so createFromParcel must read back exactly this one
        // value.
        dest.writeParcelable(paymentInstrument, flags)
    }

    override fun toString(): String = "Loaded(paymentInstrument=$paymentInstrument)"

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<LoadedState> = LoadedStateCreator()
    }
}
