/*
 * Loading-phase state that carries only the restaurant. Equality and hash depend on the restaurant
 * alone, so two loading states for equal restaurants compare equal.
 */
package app.animation

import account.menu.ParcelableFactory
import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * State while the animation information of the restaurant is loading.
 */
class RestaurantAnimationInfoLoading(
    override val restaurant: Restaurant
) : RestaurantAnimationState(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantAnimationInfoLoading) return false

        if (restaurant != other.restaurant) return false

        return true
    }

    override fun hashCode(): Int {
        return restaurant.hashCode()
    }

    override fun toString(): String {
        return "RestaurantAnimationInfoLoading(restaurant=$restaurant)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the restaurant is written, as one nested parcelable, and the reader must take back
     * exactly that.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(restaurant, flags)
    }

    companion object {
        /**
         * Static CREATOR field, found by name during unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantAnimationInfoLoading> = ParcelableFactory(15) as Parcelable.Creator<RestaurantAnimationInfoLoading>
    }

}
