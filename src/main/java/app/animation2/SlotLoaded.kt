/*
 * Holds a restaurant and a month-to-slots map, and returns the restaurant through the
 * RestaurantHolder override. Its parcel form is read back by ParcelCreatorDispatcher built with 0.
 */
package app.animation2

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.time.Month

data class SlotLoaded(
    private val restaurant: Restaurant,
    val slotsByMonth: Map<Month, List<AnimationSlot>>,
) : RestaurantHolder() {
    override fun getRestaurant(): Restaurant = restaurant

    override fun describeContents(): Int = 0

    /**
     * Writes the restaurant, the map size, then each month's name, slot count and slots; case 0 of
     * the dispatcher reads them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(restaurant, flags)
        dest.writeInt(slotsByMonth.size)
        for ((month, slots) in slotsByMonth) {
            dest.writeString(month.name)
            dest.writeInt(slots.size)
            for (slot in slots) {
                dest.writeParcelable(slot, flags)
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR =
            ParcelCreatorDispatcher(0) as Parcelable.Creator<SlotLoaded>
    }
}
