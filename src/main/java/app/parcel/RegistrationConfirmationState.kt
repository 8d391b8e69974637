/*
 * Parcelable UI state carrying one email string, written here and read back by the shared
 * switching creator under type 0.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState

data class RegistrationConfirmationState(val email: String) : UiState(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
    }

    companion object {
        /**
         * Type 0 reads exactly one string, matching writeToParcel.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationConfirmationState> =
            SwitchingParcelCreator(0) as Parcelable.Creator<RegistrationConfirmationState>
    }
}
