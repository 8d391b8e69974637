/*
 * Defines a parcelable account menu entry and its shared MCBOOSTER_CARD instance, with the
 * McBooster icon, the McBooster card title and type 12.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R

class McBoosterCardItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes just the int 1, leaving icon, title and type out of the parcel; the creator from
        // ParcelableFactory(1) handles reading.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McBoosterCardItem> = ParcelableFactory(1) as Parcelable.Creator<McBoosterCardItem>

        @JvmField
        val MCBOOSTER_CARD = McBoosterCardItem(
            R.drawable.ic_mcbooster,
            R.string.account_my_mcbooster_card,
            12
        )
    }
}
