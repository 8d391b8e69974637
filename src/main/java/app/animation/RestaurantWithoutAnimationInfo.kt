/*
 * Animation state for a restaurant without info. It carries only the restaurant, compares and
 * hashes by it, and parcels it as one nested parcelable.
 */
package app.animation

import account.menu.ParcelableFactory
import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * State for a restaurant that has no animation information.
 */
class RestaurantWithoutAnimationInfo(
    override val restaurant: Restaurant
) : RestaurantAnimationState(), Parcelable {

    /**
     * The class check runs first, so a loading state for the same restaurant is never equal to
     * this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantWithoutAnimationInfo) return false

        if (restaurant != other.restaurant) return false

        return true
    }

    override fun hashCode(): Int {
        return restaurant.hashCode()
    }

    override fun toString(): String {
        return "RestaurantWithoutAnimationInfo(restaurant=$restaurant)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(restaurant, flags)
    }

    companion object {
        /**
         * Static field, so Android can find CREATOR by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantWithoutAnimationInfo> = ParcelableFactory(16) as Parcelable.Creator<RestaurantWithoutAnimationInfo>
    }

}
