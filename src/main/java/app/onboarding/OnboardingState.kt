/*
 * Holds the onboarding screen state, a count and a loading flag, and writes it to and reads it
 * from a Parcel.
 */
package app.onboarding

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState

data class OnboardingState(
    val newses: Int,
    val isLoading: Boolean
) : UiState(), Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OnboardingState> {
            // The fields are read in the order writeToParcel writes them, and any nonzero int
            // becomes true.
            override fun createFromParcel(source: Parcel): OnboardingState =
                OnboardingState(source.readInt(), source.readInt() != 0)

            override fun newArray(size: Int): Array<OnboardingState?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(newses)
        // The Boolean is stored as 1 or 0.
        dest.writeInt(if (isLoading) 1 else 0)
    }
}
