/*
 * Holds one loaded restaurant state, with its selection, favourite, news, detail-mode and feature
 * flags, and flattens it into a Parcel as a CardStateBase. writeToParcel writes every field in
 * declaration order, and CREATOR hands reading to StateCreator(2), so any reader must consume
 * values in that same order.
 */
package app.navigation7

import android.os.Parcel
import android.os.Parcelable
import app.home.actions.NewsState
import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode

public data class Loaded(
    public val restaurant: Restaurant,
    public val canBeChosen: Boolean,
    public val allowChangeFavouriteRestaurant: Boolean,
    public val newsState: NewsState,
    public val restaurantDetailMode: RestaurantDetailMode,
    public val enabledAnimations: Boolean,
    public val isHappyBirthdayEnabled: Boolean,
    public val isWorkshopEnabled: Boolean,
    public val isSelectionInProgress: Boolean,
) : CardStateBase() {
    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format: moving, adding or removing a write shifts every value
     * after it for the reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(restaurant, flags)
        // Each Boolean becomes one int, true as 1 and false as 0; the same encoding repeats for
        // the four flags below.
        dest.writeInt(if (canBeChosen) 1 else 0)
        dest.writeInt(if (allowChangeFavouriteRestaurant) 1 else 0)
        // NewsState writes its own contents inline, without the class-name header that
        // writeParcelable adds, so the reader has to know the type in advance.
        newsState.writeToParcel(dest, flags)
        dest.writeParcelable(restaurantDetailMode, flags)
        dest.writeInt(if (enabledAnimations) 1 else 0)
        dest.writeInt(if (isHappyBirthdayEnabled) 1 else 0)
        dest.writeInt(if (isWorkshopEnabled) 1 else 0)
        dest.writeInt(if (isSelectionInProgress) 1 else 0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Loaded> = StateCreator(2)
    }
}
