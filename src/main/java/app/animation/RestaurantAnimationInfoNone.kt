/*
 * Stateless singleton whose parcel form is a single int 1 with no field data.
 */
package app.animation

import account.menu.ParcelableFactory
import android.os.Parcel
import android.os.Parcelable

/**
 * Singleton state without restaurant animation information.
 */
object RestaurantAnimationInfoNone : AnimationInfoBase(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<RestaurantAnimationInfoNone> = ParcelableFactory(13) as Parcelable.Creator<RestaurantAnimationInfoNone>

}
