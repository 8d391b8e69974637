/*
 * A stateless login-success event that can be written to a Parcel; its CREATOR is built with tag
 * 16, and writeToParcel stores only the constant 1.
 */
package app.login.actions

import android.os.Parcel
import android.os.Parcelable
import app.effects.actions.BaseParcelable
import app.parcel2.MultiTypeParcelCreator

object LoginSuccessEvent : BaseParcelable() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR = MultiTypeParcelCreator(16) as Parcelable.Creator<LoginSuccessEvent>

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
