/*
 * Defines a parcelable account menu entry and its shared MY_PROFILE instance, which has no icon,
 * the my-profile title and type 14.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R

class MyProfileItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 reaches the parcel, so the null icon, title and type are not carried;
        // ParcelableFactory(7) supplies the creator.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyProfileItem> = ParcelableFactory(7) as Parcelable.Creator<MyProfileItem>

        @JvmField
        val MY_PROFILE = MyProfileItem(
            null,
            R.string.account_my_profile,
            14
        )
    }
}
