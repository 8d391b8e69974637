/*
 * Value-style state whose equality, hash and text come from both fields. Its parcel form writes
 * the restaurant and then the animation info as nested parcelables, and reading has to follow that
 * same order.
 */
package app.animation

import account.menu.ParcelableFactory
import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.animation.model.RestaurantAnimationInfo
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * State holding the restaurant and its [restaurantAnimationInfo].
 */
class RestaurantAnimationInfoLoaded(
    override val restaurant: Restaurant,
    val restaurantAnimationInfo: RestaurantAnimationInfo
) : RestaurantAnimationState(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantAnimationInfoLoaded) return false

        if (restaurant != other.restaurant) return false
        if (restaurantAnimationInfo != other.restaurantAnimationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = restaurant.hashCode()
        // Multiplying by 31 combines the two field hashes, so objects equal under equals always
        // hash equal.
        result = 31 * result + restaurantAnimationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestaurantAnimationInfoLoaded(restaurant=$restaurant, restaurantAnimationInfo=$restaurantAnimationInfo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(restaurant, flags)
        parcel.writeParcelable(restaurantAnimationInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantAnimationInfoLoaded> = ParcelableFactory(14) as Parcelable.Creator<RestaurantAnimationInfoLoaded>
    }

}
