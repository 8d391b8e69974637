/*
 * Holds optional content text and a checked flag, and writes and reads them through a Parcel in
 * the same order: string, then flag.
 */
package fr.rallelix.mcdplus.domain.delivery.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CGUView(
    val content: String? = null,
    val alreadyCheck: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        // The Boolean travels as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (alreadyCheck) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CGUView> {
        override fun createFromParcel(parcel: Parcel): CGUView {
            return CGUView(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CGUView?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CGUView> = Creator()
    }
}
