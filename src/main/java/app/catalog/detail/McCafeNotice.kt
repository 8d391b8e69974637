/*
 * Parcelable value for one facility's notice: its id, a display flag, an optional closing time and
 * a name, written in that order. The reader behind CREATOR must consume the fields in that same
 * order.
 */
package app.catalog.detail

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelCreatorDispatch
import java.time.ZonedDateTime

data class McCafeNotice(
    val facilityId: Int,
    val displayNotice: Boolean,
    val mcCafeClosingTime: ZonedDateTime?,
    val facilityName: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(facilityId)
        // The flag is stored as 1 or 0.
        dest.writeInt(if (displayNotice) 1 else 0)
        dest.writeSerializable(mcCafeClosingTime)
        dest.writeString(facilityName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McCafeNotice> = ParcelCreatorDispatch(11) as Parcelable.Creator<McCafeNotice>
    }
}
