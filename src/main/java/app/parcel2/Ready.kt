/*
 * Parcelable singleton for a ready state; reading back is handled by a shared creator built with
 * 28.
 */
package app.parcel2

import android.os.Parcel
import app.effects.actions.BaseParcelable
import app.parcel.SwitchingParcelCreator

object Ready : BaseParcelable() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single int is the object's whole parcel payload.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = SwitchingParcelCreator(28) as android.os.Parcelable.Creator<Ready>
}
