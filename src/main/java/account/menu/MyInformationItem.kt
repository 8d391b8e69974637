/*
 * Defines a parcelable account menu entry and its shared MY_INFORMATION instance, with the user
 * icon, the my-information title and type 12.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R

class MyInformationItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the int 1, not the icon, title or type; reading goes through the creator
        // from ParcelableFactory(0).
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyInformationItem> = ParcelableFactory(0) as Parcelable.Creator<MyInformationItem>

        @JvmField
        val MY_INFORMATION = MyInformationItem(
            R.drawable.ic_user,
            R.string.account_my_information,
            12
        )
    }
}
