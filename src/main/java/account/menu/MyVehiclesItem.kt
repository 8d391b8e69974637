/*
 * Defines a parcelable account menu entry and its shared MY_VEHICLES instance, with the vehicles
 * icon, the my-vehicles title and type 12.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R

class MyVehiclesItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel gets just the int 1, not the icon, title or type; ParcelableFactory(3)
        // supplies the creator that reads it.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyVehiclesItem> = ParcelableFactory(3) as Parcelable.Creator<MyVehiclesItem>

        @JvmField
        val MY_VEHICLES = MyVehiclesItem(
            R.drawable.ic_my_vehicles,
            R.string.account_my_vehicles,
            12
        )
    }
}
