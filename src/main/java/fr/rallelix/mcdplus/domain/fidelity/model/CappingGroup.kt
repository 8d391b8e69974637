/*
 * Pairs an id with a maximum limit and supports two formats: kotlinx serialization and Android
 * Parcel. The Parcel form writes the id, then the limit; the secondary constructor reads them in
 * that order.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CappingGroup(
    val id: String,
    val maxLimit: Int,
) : Parcelable {
    /**
     * A null id string fails through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(maxLimit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CappingGroup> = Creator()
    }

    class Creator : Parcelable.Creator<CappingGroup> {
        override fun createFromParcel(parcel: Parcel): CappingGroup = CappingGroup(parcel)

        override fun newArray(size: Int): Array<CappingGroup?> {
            return arrayOfNulls(size)
        }
    }
}
