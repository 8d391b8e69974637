package app.renlato

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import tutorial.ParcelCreatorAdapter

object LoadingState : CardStateBase() {
    // Shared creator, picked by its index
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<LoadingState> = ParcelCreatorAdapter(21) as Parcelable.Creator<LoadingState>
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
