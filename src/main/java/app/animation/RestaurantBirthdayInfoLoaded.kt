/*
 * UiState variant holding a restaurant and its birthday info. Equality, hashing and toString all
 * use both fields. The parcel form writes the restaurant and then the birthday info as nested
 * parcelables.
 */
package app.animation

import account.menu.ParcelableFactory
import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState
import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayInfo
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * UI state holding a restaurant and its birthday animation information.
 */
class RestaurantBirthdayInfoLoaded(
        val restaurant: Restaurant,
        val restaurantAnimationInfo: RestaurantBirthdayInfo
) : UiState(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantBirthdayInfoLoaded) return false

        if (restaurant != other.restaurant) return false
        if (restaurantAnimationInfo != other.restaurantAnimationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = restaurant.hashCode()
        // The 31-multiplier combination keeps hashCode consistent with equals, which compares the
        // same two fields.
        result = 31 * result + restaurantAnimationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestaurantBirthdayInfoLoaded(restaurant=$restaurant, restaurantAnimationInfo=$restaurantAnimationInfo)"

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing the restaurant and then the info must match the order in which the CREATOR factory
     * reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(restaurant, flags)
        parcel.writeParcelable(restaurantAnimationInfo, flags)

    }

    companion object {
        /**
         * Exposed as a static field so unparceling can find CREATOR by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantBirthdayInfoLoaded> = ParcelableFactory(12) as Parcelable.Creator<RestaurantBirthdayInfoLoaded>
    }


}
