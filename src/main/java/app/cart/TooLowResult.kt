/*
 * Holds a diff amount, parcelled as its one double, with value equality from being a data class.
 * Decision never returns this result.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2

data class TooLowResult(
    val diff: Double
) : BaseCartParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(diff)
    }

    override fun describeContents() = 0

    override fun toString(): String = "TooLow(diff=$diff)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooLowResult> = b_2(14)
    }
}
