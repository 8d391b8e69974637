/*
 * Declares the singleton idle card state, which writes only the integer 1 to a parcel and exposes
 * a creator built from a shared adapter.
 */
package app.renlato

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import tutorial.ParcelCreatorAdapter

/**
 * Idle state; written to a parcel as the tag 1.
 */
data object Idle : CardStateBase() {

    @JvmField
    @Suppress("unused", "UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<Idle> = ParcelCreatorAdapter(24) as Parcelable.Creator<Idle>

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
