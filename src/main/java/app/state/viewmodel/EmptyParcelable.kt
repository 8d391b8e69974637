package app.state.viewmodel

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import tutorial.ParcelCreatorAdapter

/**
 * This carries no state. It writes only the int 1, and describeContents 0 declares no file
 * descriptors.
 */
class EmptyParcelable : CardStateBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val EMPTY = EmptyParcelable()
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyParcelable> = ParcelCreatorAdapter(3) as Parcelable.Creator<EmptyParcelable>
    }
}
