/*
 * A BaseNavItem subclass used through its shared ITEM instance, with a Parcelable CREATOR taken
 * from ParcelCreatorFactory(20).
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelCreatorFactory
import com.md.mcdonalds.gomcdo.R

class HelpMenuItem(iconRes: Int?, titleRes: Int, layout: Int) :
    BaseNavItem(iconRes, titleRes, layout) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 is written; the icon, title and layout values are not.
        dest.writeInt(1)
    }

    companion object {
        @JvmField val ITEM = HelpMenuItem(R.drawable.ic_open_in_new, R.string.account_help, 12)
        @JvmField val CREATOR: Parcelable.Creator<HelpMenuItem> = ParcelCreatorFactory(20) as Parcelable.Creator<HelpMenuItem>
    }
}
