package app.state.viewmodel

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase

/**
 * Stateless singleton; every instance of this state is this one object.
 */
object SingletonParcelable : CardStateBase() {

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Only a marker int is written, because the object carries no fields.
        dest.writeInt(1)
    }

    // tutorial.ParcelCreatorAdapter's kind 4 (left out: its other kinds' states exist nowhere): the marker int is
    // read and the one instance returned.
    @JvmField
    val CREATOR: Parcelable.Creator<SingletonParcelable> = object : Parcelable.Creator<SingletonParcelable> {
        override fun createFromParcel(parcel: Parcel): SingletonParcelable = SingletonParcelable.also { parcel.readInt() }
        override fun newArray(size: Int): Array<SingletonParcelable?> = arrayOfNulls(size)
    }
}
