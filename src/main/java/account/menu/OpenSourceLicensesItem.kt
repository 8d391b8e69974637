/*
 * Defines a parcelable account menu entry and its shared OPEN_SOURCE_LICENSES instance, which has
 * no icon, the licenses title and type 14, like the other iconless entries.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R

class OpenSourceLicensesItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 is written, so no field is carried; ParcelableFactory(5) supplies the
        // creator.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenSourceLicensesItem> = ParcelableFactory(5) as Parcelable.Creator<OpenSourceLicensesItem>

        @JvmField
        val OPEN_SOURCE_LICENSES = OpenSourceLicensesItem(
            null,
            R.string.open_sources_licenses,
            14
        )
    }
}
