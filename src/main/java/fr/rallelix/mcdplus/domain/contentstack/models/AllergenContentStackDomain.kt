/*
 * Holds an allergen's reference, title and optional picture as a Parcelable. The picture is not a
 * separate parcel entry. A 0 or 1 flag comes first, then the picture's own fields inline, so
 * reader and writer must agree on the order ref, title, flag, picture.
 */
package fr.rallelix.mcdplus.domain.contentstack.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AllergenContentStackDomain(
	val ref: String,
	val title: String,
	val picture: PictureContentStackDomain?
) : Parcelable {

	/**
	 * Only flag 0 gives a null picture; any other value reads a picture through its CREATOR.
	 */
	constructor(parcel: Parcel) : this(
		ref = parcel.readString() as String,
		title = parcel.readString() as String,
		picture = if (parcel.readInt() == 0) null else
			PictureContentStackDomain.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(ref)
		writeString(title)
		// With a null picture, only the flag 0 is written; with flag 1, the url follows as the
		// constructor expects.
		when {
			picture == null -> writeInt(0)
			else -> {
				writeInt(1)
				picture.writeToParcel(dest, flags)
			}
		}
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<AllergenContentStackDomain> =
			object : Parcelable.Creator<AllergenContentStackDomain> {
				override fun createFromParcel(parcel: Parcel): AllergenContentStackDomain =
					AllergenContentStackDomain(parcel)

				override fun newArray(size: Int): Array<AllergenContentStackDomain?> = arrayOfNulls(size)
			}
	}

}
