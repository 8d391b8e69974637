/*
 * A BaseNavItem subclass used through its shared ITEM instance, with a Parcelable CREATOR taken
 * from ParcelCreatorFactory(21).
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelCreatorFactory
import com.md.mcdonalds.gomcdo.R

class JoinTeamsMenuItem(iconRes: Int?, titleRes: Int, layout: Int) :
    BaseNavItem(iconRes, titleRes, layout) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 goes into the parcel; the icon, title and layout values are not written.
        dest.writeInt(1)
    }

    companion object {
        @JvmField val ITEM = JoinTeamsMenuItem(R.drawable.ic_open_in_new, R.string.join_mcdo_teams, 12)
        @JvmField val CREATOR: Parcelable.Creator<JoinTeamsMenuItem> = ParcelCreatorFactory(21) as Parcelable.Creator<JoinTeamsMenuItem>
    }
}
