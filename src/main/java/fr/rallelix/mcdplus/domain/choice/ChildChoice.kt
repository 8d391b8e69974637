/*
 * Carries a child choice with its parent's reference and label and a quantity position, packed
 * into a Parcel. The secondary constructor reads the fields in the same order writeToParcel writes
 * them, because a parcel holds values by position, not by name.
 */
package fr.rallelix.mcdplus.domain.choice

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ChildChoice(
	val quantityPosition: Int,
	val parentChoiceRef: String,
	val parentChoiceLabel: String,
	val childChoiceLabel: String
) : Parcelable {

	/**
	 * Casting a null read to String throws, so all three strings must be non-null in the parcel.
	 */
	constructor(parcel: Parcel) : this(
		quantityPosition = parcel.readInt(),
		parentChoiceRef = parcel.readString() as String,
		parentChoiceLabel = parcel.readString() as String,
		childChoiceLabel = parcel.readString() as String
	)

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeInt(quantityPosition)
		writeString(parentChoiceRef)
		writeString(parentChoiceLabel)
		writeString(childChoiceLabel)
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ChildChoice> = object : Parcelable.Creator<ChildChoice> {
			override fun createFromParcel(parcel: Parcel): ChildChoice = ChildChoice(parcel)
			override fun newArray(size: Int): Array<ChildChoice?> = arrayOfNulls(size)
		}
	}

}
