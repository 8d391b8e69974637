package app.renlato

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase

object LoadingState : CardStateBase() {
    // Shared creator, picked by its index
    @Suppress("UNCHECKED_CAST")
    // The shared creator (tutorial.ParcelCreatorAdapter, index 21) stays out of the build; its case for this
    // object, written here: read the one int written below, hand back the object.
    @JvmField val CREATOR: Parcelable.Creator<LoadingState> = object : Parcelable.Creator<LoadingState> {
        override fun createFromParcel(parcel: Parcel): LoadingState = LoadingState.also { parcel.readInt() }
        override fun newArray(size: Int): Array<LoadingState?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
