/*
 * A stateless event that LoginEventHandler turns into register navigation; its CREATOR is built
 * with tag 17, and writeToParcel stores only the constant 1.
 */
package app.login.actions

import android.os.Parcel
import android.os.Parcelable
import app.effects.actions.BaseParcelable
import app.parcel2.MultiTypeParcelCreator

object RegisterRequestEvent : BaseParcelable() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR = MultiTypeParcelCreator(17) as Parcelable.Creator<RegisterRequestEvent>

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
