/*
 * Defines a parcelable account menu entry and its shared PAYMENT_METHODS instance, with the
 * payment-methods icon, the my-payment-methods title and type 12.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R

class PaymentMethodsItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes just the int 1, leaving icon, title and type out of the parcel; the creator from
        // ParcelableFactory(2) handles reading.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodsItem> = ParcelableFactory(2) as Parcelable.Creator<PaymentMethodsItem>

        @JvmField
        val PAYMENT_METHODS = PaymentMethodsItem(
            R.drawable.ic_payment_methods,
            R.string.account_my_payment_methods,
            12
        )
    }
}
