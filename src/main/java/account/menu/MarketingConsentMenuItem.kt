/*
 * A BaseNavItem subclass used through its shared ITEM instance, with a Parcelable CREATOR taken
 * from ParcelCreatorFactory(28).
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelCreatorFactory
import com.md.mcdonalds.gomcdo.R

class MarketingConsentMenuItem(
    iconRes: Int?,
    titleRes: Int,
    layout: Int
) : BaseNavItem(iconRes, titleRes, layout) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 goes into the parcel; the icon, title and layout values are not written.
        dest.writeInt(1)
    }

    companion object {
        /**
         * Shared instance with layout value 12 and both an icon and a title resource.
         */
        @JvmField val ITEM = MarketingConsentMenuItem(
            R.drawable.ic_marketing_consent,
            R.string.marketing_operations_consent_management,
            12
        )

        @JvmField val CREATOR: Parcelable.Creator<MarketingConsentMenuItem> = ParcelCreatorFactory(28) as Parcelable.Creator<MarketingConsentMenuItem>
    }
}
