/*
 * Holds a child's name and age, and writes them to an Android Parcel by hand: the string first,
 * then the int.
 */
package fr.rallelix.mcdplus.domain.animation.workshop.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ChildInfo(
    val name: String,
    val age: Int,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(age)
    }

    companion object CREATOR : Parcelable.Creator<ChildInfo> {
        /**
         * Reads the fields in the same order writeToParcel wrote them. A null name string throws
         * here instead of building a child.
         */
        override fun createFromParcel(parcel: Parcel) = ChildInfo(
            name = parcel.readString()!!,
            age = parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ChildInfo>(size)
    }
}
