/*
 * A parcelable UI state holding one order state. Writing it to a Parcel stores only that nested
 * Parcelable, using the given flags.
 */
package app.startup

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2
import app.events3.UiState

data class ReadyState(val orderState: ParcelableBase) : UiState(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadyState> = b_2(28)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(orderState, flags)
    }
}
