/*
 * Defines a parcelable account menu entry and its shared OFFERS instance, with the offers icon,
 * the my-offers title and type 12.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R

class OffersItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the int 1, leaving out icon, title and type; reading goes through the
        // creator from ParcelableFactory(4).
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffersItem> = ParcelableFactory(4) as Parcelable.Creator<OffersItem>

        @JvmField
        val OFFERS = OffersItem(
            R.drawable.ic_offers,
            R.string.account_my_offers,
            12
        )
    }
}
