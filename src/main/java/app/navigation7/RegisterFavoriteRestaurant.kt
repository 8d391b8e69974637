package app.navigation7

import android.os.Parcel
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode

object RegisterFavoriteRestaurant : RestaurantDetailMode() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterFavoriteRestaurant) return false
        return true
    }

    override fun hashCode(): Int {
        return -384119353
    }

    override fun toString(): String {
        return "RegisterFavoriteRestaurant"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ParcelCreator(0) reads this one int and ignores its value. Removing the write would
        // shift every later read.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = app.navigation7.ParcelCreator(0)
}
