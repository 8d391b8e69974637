/*
 * Holds a restaurant's workshop slots and parcels them by hand. writeToParcel writes the slot
 * count and then each slot with its class name, and CREATOR reads them back in the same order.
 */
package fr.rallelix.mcdplus.domain.animation.workshop.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.RestaurantAnimationInfo

data class RestaurantWorkshopInfo(
    override val slots: List<AnimationSlot>,
) : RestaurantAnimationInfo {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantWorkshopInfo> =
            object : Parcelable.Creator<RestaurantWorkshopInfo> {
                @Suppress("DEPRECATION")
                override fun createFromParcel(source: Parcel): RestaurantWorkshopInfo {
                    // The count read first sizes the list and bounds the loop, and must match the
                    // count written first in writeToParcel.
                    val size = source.readInt()
                    val slots = ArrayList<AnimationSlot>(size)
                    repeat(size) {
                        // Reading with this class's classloader lets the concrete AnimationSlot
                        // subclass named in the parcel be resolved; a null entry throws here.
                        slots.add(source.readParcelable(RestaurantWorkshopInfo::class.java.classLoader)!!)
                    }
                    return RestaurantWorkshopInfo(slots = slots)
                }

                override fun newArray(size: Int): Array<RestaurantWorkshopInfo?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(slots.size)
        for (slot in slots) {
            dest.writeParcelable(slot, flags)
        }
    }
}
