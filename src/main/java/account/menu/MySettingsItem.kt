/*
 * Defines a parcelable account menu entry and its shared MY_SETTINGS instance, which has no icon,
 * the my-settings title and type 14.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R

class MySettingsItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the int 1 and none of the fields; the creator from ParcelableFactory(8)
        // handles reading back.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MySettingsItem> = ParcelableFactory(8) as Parcelable.Creator<MySettingsItem>

        @JvmField
        val MY_SETTINGS = MySettingsItem(
            null,
            R.string.account_my_settings,
            14
        )
    }
}
