/*
 * Represents the logged-in state as a parcelable singleton of the card state hierarchy, which
 * LoginViewModel sends once personal data loads. Parceling writes one int, and reading back goes
 * through a SwitchingParcelCreator built with 7.
 */
package app.auth.login

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SwitchingParcelCreator
import app.payment.webflow.CardStateBase

object LoggedIn : CardStateBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoggedIn) return false

        return true
    }

    override fun hashCode(): Int {
        return 2093807866
    }

    override fun toString(): String {
        return "LoggedIn"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<LoggedIn> = SwitchingParcelCreator(7) as Parcelable.Creator<LoggedIn>
}
