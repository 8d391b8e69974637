/*
 * Card state holding a completed animation booking; AnimationBookingScreen checks for it before
 * posting the confirmation effect, and ConfirmationScreen reads its booking.
 */
package animation.ui

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import tutorial.ParcelCreatorAdapter

data class LoadedState(val animationBooking: CompleteAnimationBooking) : CardStateBase(){
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadedState> = ParcelCreatorAdapter(1)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Loaded(animationBooking=$animationBooking)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the booking is written, with the caller's flags passed through unchanged.
        dest.writeParcelable(animationBooking, flags)
    }
}
