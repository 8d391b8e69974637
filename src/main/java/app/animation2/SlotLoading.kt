/*
 * Holds a restaurant and a list of months, and returns the restaurant through the RestaurantHolder
 * override. ParcelCreatorDispatcher built with 1 reads its parcel back.
 */
package app.animation2

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.time.Month

data class SlotLoading(
    private val restaurant: Restaurant,
    val months: List<Month>,
) : RestaurantHolder() {
    override fun getRestaurant(): Restaurant = restaurant

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(restaurant, flags)
        // Writes the count first, then each month by name in list order, which the reader keeps.
        dest.writeInt(months.size)
        for (month in months) {
            dest.writeString(month.name)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR =
            ParcelCreatorDispatcher(1) as Parcelable.Creator<SlotLoading>
    }
}
