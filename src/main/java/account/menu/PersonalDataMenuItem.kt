/*
 * A BaseNavItem subclass used through its shared ITEM instance, with a Parcelable CREATOR taken
 * from ParcelCreatorFactory(27).
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelCreatorFactory
import com.md.mcdonalds.gomcdo.R

class PersonalDataMenuItem(iconRes: Int?, titleRes: Int, layout: Int) :
    BaseNavItem(iconRes, titleRes, layout) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 goes into the parcel; the icon, title and layout values passed to the
        // constructor are not written.
        dest.writeInt(1)
    }

    companion object {
        @JvmField val ITEM = PersonalDataMenuItem(R.drawable.ic_computer, R.string.account_manage_personal_data, 12)
        @JvmField val CREATOR: Parcelable.Creator<PersonalDataMenuItem> = ParcelCreatorFactory(27) as Parcelable.Creator<PersonalDataMenuItem>
    }
}
