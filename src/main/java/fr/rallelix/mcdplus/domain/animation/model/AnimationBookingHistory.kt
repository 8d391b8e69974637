/*
 * Pairs an animation booking with its restaurant, which may be null, and writes its Parcelable
 * form by hand so that createFromParcel reads back exactly what writeToParcel wrote.
 */
package fr.rallelix.mcdplus.domain.animation.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class AnimationBookingHistory(
    val animationBooking: AnimationBooking,
    val restaurant: Restaurant?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AnimationBookingHistory> {

        override fun createFromParcel(parcel: Parcel): AnimationBookingHistory {
            return AnimationBookingHistory(
                animationBooking = parcelableCreator<AnimationBooking>().createFromParcel(parcel),
                restaurant = if (parcel.readInt() == 0) null else Restaurant.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<AnimationBookingHistory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        animationBooking.writeToParcel(dest, flags)
        // The int flag before the restaurant lets the reader tell null apart: 0 means nothing
        // follows, and 1 means the restaurant's fields follow. Reordering either side breaks
        // reading.
        if (restaurant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            restaurant.writeToParcel(dest, flags)
        }
    }
}
