package restaurantdetail

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode

// Written from the restaurants screen's calls: the detail screen's modes for a favourite being changed and for a
// restaurant shown from the store locator (the birthday and workshop choices). Each is written as the first
// commit's RegisterFavoriteRestaurant is: an object that writes one int.

object ChangeRestaurantDetailMode : RestaurantDetailMode() {
    @JvmField val CREATOR: Parcelable.Creator<ChangeRestaurantDetailMode> =
        object : Parcelable.Creator<ChangeRestaurantDetailMode> {
            override fun createFromParcel(parcel: Parcel) = ChangeRestaurantDetailMode.also { parcel.readInt() }
            override fun newArray(size: Int): Array<ChangeRestaurantDetailMode?> = arrayOfNulls(size)
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}

object StoreLocatorDetailMode : RestaurantDetailMode() {
    @JvmField val CREATOR: Parcelable.Creator<StoreLocatorDetailMode> =
        object : Parcelable.Creator<StoreLocatorDetailMode> {
            override fun createFromParcel(parcel: Parcel) = StoreLocatorDetailMode.also { parcel.readInt() }
            override fun newArray(size: Int): Array<StoreLocatorDetailMode?> = arrayOfNulls(size)
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
