/*
 * Holds an ingredient's reference, title and optional picture, laid out exactly like the allergen
 * model. A presence flag precedes the inline picture fields, so the constructor reads ref, title,
 * flag and picture in that exact order.
 */
package fr.rallelix.mcdplus.domain.contentstack.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class IngredientContentStackDomain(
	val ref: String,
	val title: String,
	val picture: PictureContentStackDomain?
) : Parcelable {

	/**
	 * Flag 0 yields null. Any other value reads a picture whose url must be non-null, or the cast
	 * throws.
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
		when {
			// The picture writes straight into the same parcel after flag 1, not as a nested
			// parcelable.
			picture == null -> writeInt(0)
			else -> {
				writeInt(1)
				picture.writeToParcel(dest, flags)
			}
		}
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<IngredientContentStackDomain> =
			object : Parcelable.Creator<IngredientContentStackDomain> {
				override fun createFromParcel(parcel: Parcel): IngredientContentStackDomain =
					IngredientContentStackDomain(parcel)

				override fun newArray(size: Int): Array<IngredientContentStackDomain?> = arrayOfNulls(size)
			}
	}

}
