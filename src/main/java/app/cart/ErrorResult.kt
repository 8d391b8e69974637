/*
 * A singleton result for a missing eating mode or restaurant. It parcels as the single int 1, and
 * it equals only another ErrorResult.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2

object ErrorResult : BaseCartParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean = this === other || other is ErrorResult

    override fun hashCode(): Int = -1867667502

    override fun toString(): String = "Error"

    @JvmField
    val CREATOR: Parcelable.Creator<ErrorResult> = b_2(11)
}
