/*
 * Singleton parcelable state with no fields: when parcelled it writes only the int 1, and its
 * CREATOR is built by ParcelCreatorDispatch(9).
 */
package app.payment.webflow

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelCreatorDispatch

object ClosePaymentAction : CardStateBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ClosePaymentAction> = ParcelCreatorDispatch(9) as Parcelable.Creator<ClosePaymentAction>
}
