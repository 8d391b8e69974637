/*
 * Holds how far the amount exceeds the maximum. It parcels as its one double and gets value
 * equality from being a data class.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2

data class TooHighResult(
        val diff: Double
) : BaseCartParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(diff)
    }

    override fun describeContents() = 0

    override fun toString(): String = "TooHigh(diff=$diff)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooHighResult> = b_2(13)
    }
}
