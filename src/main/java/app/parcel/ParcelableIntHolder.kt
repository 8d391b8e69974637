package app.parcel

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.payment.card.ParcelCreator

/**
 * Saved state that keeps one optional int on top of its parent's state. The parent state comes
 * first in the parcel, then the value as a tagged value (so null round-trips), the order that
 * ParcelCreator kind 1 reads.
 */
class ParcelableIntHolder(source: Parcel) : View.BaseSavedState(source) {
    var value: Int? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeValue(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableIntHolder> = ParcelCreator(1) as Parcelable.Creator<ParcelableIntHolder>
    }
}
