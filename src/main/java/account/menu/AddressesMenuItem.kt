/*
 * A BaseNavItem subclass used through its shared ITEM instance, with a Parcelable CREATOR taken
 * from ParcelCreatorFactory(29).
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelCreatorFactory
import com.md.mcdonalds.gomcdo.R

class AddressesMenuItem(iconRes: Int?, titleRes: Int, layout: Int) :
    BaseNavItem(iconRes, titleRes, layout) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 goes into the parcel; the icon, title and layout values are not written.
        dest.writeInt(1)
    }

    companion object {
        @JvmField val ITEM = AddressesMenuItem(R.drawable.ic_building, R.string.account_my_addresses, 12)
        @JvmField val CREATOR: Parcelable.Creator<AddressesMenuItem> = ParcelCreatorFactory(29) as Parcelable.Creator<AddressesMenuItem>
    }
}
