/*
 * Holds what a loaded booking screen shows: the animation type, the slot and whether the form may
 * be validated. The view model rebuilds it whenever form validity may have changed, and it
 * survives parcelling.
 */
package app.animation.booking2

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import tutorial.ParcelCreatorAdapter

/**
 * Loaded state of the booking screen.
 *
 * @property animationType of the animation.
 * @property slot of the slot to book.
 * @property isReadyToValidate whether the form is valid.
 */
data class LoadedState(
    val animationType: AnimationType,
    val slot: AnimationSlot,
    val isReadyToValidate: Boolean
) : CardStateBase(), Parcelable {

    /**
     * The write order must match the read order in CREATOR: type, then slot, then the flag as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(animationType, flags)
        parcel.writeParcelable(slot, flags)
        parcel.writeInt(if (isReadyToValidate) 1 else 0)
    }

    override fun describeContents() = 0

    override fun toString() =
        "Loaded(animationType=$animationType, slot=$slot, isReadyToValidate=$isReadyToValidate)"

    companion object {
        /**
         * Reads the fields in write order. A null type or slot throws from the non-null assertion,
         * and any nonzero int reads as true.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoadedState> = ParcelCreatorAdapter { parcel ->
            LoadedState(
                parcel.readParcelable<AnimationType>(AnimationType::class.java.classLoader)!!,
                parcel.readParcelable<AnimationSlot>(AnimationSlot::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }
    }
}
