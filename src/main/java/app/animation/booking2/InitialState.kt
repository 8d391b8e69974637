/*
 * Parcelable marker state for the booking screen before anything is loaded.
 */
package app.animation.booking2

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import tutorial.ParcelCreatorAdapter

/**
 * Initial state of the booking screen.
 *
 * @see LoadedState
 */
object InitialState : CardStateBase(), Parcelable {

    /**
     * Writes one placeholder int. The creator ignores the parcel and returns the same object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<InitialState> = ParcelCreatorAdapter { InitialState }
}
