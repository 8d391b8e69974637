/*
 * A BaseNavItem subclass used through its shared ITEM instance, with a Parcelable CREATOR taken
 * from ParcelCreatorFactory(23).
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelCreatorFactory
import com.md.mcdonalds.gomcdo.R

class LocationMenuItem(iconRes: Int?, titleRes: Int, layout: Int) :
    BaseNavItem(iconRes, titleRes, layout) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 goes into the parcel; the icon, title and layout values are not written.
        dest.writeInt(1)
    }

    companion object {
        @JvmField val ITEM = LocationMenuItem(R.drawable.ic_localization, R.string.location_management_title, 12)
        @JvmField val CREATOR: Parcelable.Creator<LocationMenuItem> = ParcelCreatorFactory(23) as Parcelable.Creator<LocationMenuItem>
    }
}
