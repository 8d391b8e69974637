/*
 * Represents the logged-out state as a parcelable singleton of the card state hierarchy;
 * LoginViewModel starts in it and falls back to it. Parceling writes one int, and reading back
 * goes through a SwitchingParcelCreator built with 8.
 */
package app.auth.login

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SwitchingParcelCreator
import app.payment.webflow.CardStateBase

object LoggedOut : CardStateBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoggedOut) return false

        return true
    }

    override fun hashCode(): Int {
        return 483540505
    }

    override fun toString(): String {
        return "LoggedOut"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<LoggedOut> = SwitchingParcelCreator(8) as Parcelable.Creator<LoggedOut>
}
