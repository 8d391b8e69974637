/*
 * A singleton result for an amount within the limit. It writes the same single int 1 as
 * ErrorResult, so the written data alone does not tell the two apart.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2

object OkResult : BaseCartParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean = this === other || other is OkResult

    override fun hashCode(): Int = -882238382

    override fun toString(): String = "Ok"

    @JvmField
    val CREATOR: Parcelable.Creator<OkResult> = b_2(12)
}
