/*
 * Defines a parcelable account menu entry and its shared MY_BOOKINGS instance, with the bookings
 * icon, the my-bookings title and type 12.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelCreatorFactory
import com.md.mcdonalds.gomcdo.R

class MyBookingsItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only the int 1; icon, title and type are left out, and
        // ParcelCreatorFactory(11) supplies the creator.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyBookingsItem> = ParcelCreatorFactory(11) as Parcelable.Creator<MyBookingsItem>

        @JvmField
        val MY_BOOKINGS = MyBookingsItem(R.drawable.ic_open_animation_bookings, R.string.my_bookings, 12)
    }
}
