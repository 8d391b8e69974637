/*
 * A singleton CardStateBase state with no fields, whose parcel form is the single int 1.
 */
package app.navigation7

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase

public object NoArgs : CardStateBase() {
    @JvmField
    public val CREATOR: Parcelable.Creator<NoArgs> = StateCreator(1)

    override fun describeContents(): Int = 0

    /**
     * The written 1 is the same value passed to StateCreator for this state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }
}
