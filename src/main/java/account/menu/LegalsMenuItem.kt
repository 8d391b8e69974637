/*
 * A BaseNavItem subclass used through its shared ITEM instance, which has no icon and layout value
 * 14, with a CREATOR from ParcelCreatorFactory(22).
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelCreatorFactory
import com.md.mcdonalds.gomcdo.R

class LegalsMenuItem(iconRes: Int?, titleRes: Int, layout: Int) :
    BaseNavItem(iconRes, titleRes, layout) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 is written; none of the constructor values are.
        dest.writeInt(1)
    }

    companion object {
        @JvmField val ITEM = LegalsMenuItem(null, R.string.account_legals, 14)
        @JvmField val CREATOR: Parcelable.Creator<LegalsMenuItem> = ParcelCreatorFactory(22) as Parcelable.Creator<LegalsMenuItem>
    }
}
