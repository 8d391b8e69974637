/*
 * Parcelable singleton state for the initial trusted-device screen. Restoring it from a parcel
 * always yields this same object.
 */
package app.trusteddevices

import android.os.Parcel
import app.parcel3.ParcelCreator
import app.payment.webflow.CardStateBase

object TrustedDevicesInitial : CardStateBase() {
    @JvmField
    val CREATOR = ParcelCreator {
        TrustedDevicesInitial
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
