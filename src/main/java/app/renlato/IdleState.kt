package app.renlato

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import tutorial.ParcelCreatorAdapter

object IdleState : CardStateBase() {
    // Shared creator, picked by its index
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<IdleState> = ParcelCreatorAdapter(22) as Parcelable.Creator<IdleState>
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
