/*
 * Defines a parcelable account menu entry and its shared MY_ORDERS instance, with the fries icon,
 * the my-orders title and type 12.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R

class MyOrdersItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 is written; icon, title and type stay out, and ParcelableFactory(6)
        // supplies the creator.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrdersItem> = ParcelableFactory(6) as Parcelable.Creator<MyOrdersItem>

        @JvmField
        val MY_ORDERS = MyOrdersItem(
            R.drawable.ic_fries,
            R.string.account_my_orders,
            12
        )
    }
}
