package app.util

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Saved state that keeps one int code on top of its parent's state: the parent state comes first
 * in the parcel, then the code, the order that app.payment.checkout.ParcelCreator kind 12 reads.
 */
class ParcelHolder(source: Parcel) : View.BaseSavedState(source) {
    var code: Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(code)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelHolder> = app.payment.checkout.ParcelCreator(12) as Parcelable.Creator<ParcelHolder>
    }
}
