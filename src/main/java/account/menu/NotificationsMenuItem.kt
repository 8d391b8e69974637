/*
 * A BaseNavItem subclass used through its shared ITEM instance, with a Parcelable CREATOR taken
 * from ParcelCreatorFactory(26).
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelCreatorFactory
import com.md.mcdonalds.gomcdo.R

class NotificationsMenuItem(iconRes: Int?, titleRes: Int, layout: Int) :
    BaseNavItem(iconRes, titleRes, layout) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 goes into the parcel; the icon, title and layout values passed to the
        // constructor are not written.
        dest.writeInt(1)
    }

    companion object {
        @JvmField val ITEM = NotificationsMenuItem(R.drawable.ic_bell, R.string.account_settings_manage_notifications, 12)
        @JvmField val CREATOR: Parcelable.Creator<NotificationsMenuItem> = ParcelCreatorFactory(26) as Parcelable.Creator<NotificationsMenuItem>
    }
}
