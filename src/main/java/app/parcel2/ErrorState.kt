/*
 * Parcelable error state carrying only its message, restored through a shared creator built with
 * 26.
 */
package app.parcel2

import android.os.Parcel
import app.effects.actions.BaseParcelable
import app.parcel.SwitchingParcelCreator

data class ErrorState(val message: String) : BaseParcelable() {

    override fun describeContents() = 0

    /**
     * Prints as Error(...) rather than the class name.
     */
    override fun toString() = "Error(message=$message)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The message is the only field written, so reading needs exactly one string.
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = SwitchingParcelCreator(26) as android.os.Parcelable.Creator<ErrorState>
    }
}
