package app.state.viewmodel

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase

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
        // tutorial.ParcelCreatorAdapter's kind 3 (left out: its other kinds' states exist nowhere): the marker int is
        // read and the one instance returned.
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyParcelable> = object : Parcelable.Creator<EmptyParcelable> {
            override fun createFromParcel(parcel: Parcel): EmptyParcelable = EMPTY.also { parcel.readInt() }
            override fun newArray(size: Int): Array<EmptyParcelable?> = arrayOfNulls(size)
        }
    }
}
