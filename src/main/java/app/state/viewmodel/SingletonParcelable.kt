package app.state.viewmodel

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import tutorial.ParcelCreatorAdapter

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

    @JvmField
    val CREATOR: Parcelable.Creator<SingletonParcelable> = ParcelCreatorAdapter(4) as Parcelable.Creator<SingletonParcelable>
}
