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

    // The shared creator (app.navigation7.ParcelCreator, index 0) stays out of the build; its case for this
    // object, written here: read the one int written above, hand back the object.
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<RegisterFavoriteRestaurant> =
        object : android.os.Parcelable.Creator<RegisterFavoriteRestaurant> {
            override fun createFromParcel(parcel: Parcel) = RegisterFavoriteRestaurant.also { parcel.readInt() }
            override fun newArray(size: Int): Array<RegisterFavoriteRestaurant?> = arrayOfNulls(size)
        }
}
