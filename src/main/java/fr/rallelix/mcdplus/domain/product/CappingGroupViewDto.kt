/*
 * Serializable and Parcelable pair of a capping group id and its maximum limit value. Writing is
 * done here, while reading is delegated to the shared ParcelableCreator.
 */
package fr.rallelix.mcdplus.domain.product

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

import parcelable.ParcelableCreator

@Keep
@Serializable
data class CappingGroupViewDto(
    val id: String,
    val maxLimitValue: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id before maxLimitValue, so any reader of this parcel has to consume them in that
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(maxLimitValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CappingGroupViewDto> = ParcelableCreator(4)
    }
}
