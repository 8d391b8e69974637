/*
 * Holds a tip theme backed by an image URL. Equality and hash depend only on that URL, and
 * parceling writes just the URL string.
 */
package app.tip.theme

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelCreatorDispatch
import fr.rallelix.mcdplus.domain.tip.TipTheme

class ImageTheme(
	val imageUrl: String,
) : TipTheme {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ImageTheme) return false

		if (imageUrl != other.imageUrl) return false

		return true
	}

	override fun hashCode(): Int {
		return imageUrl.hashCode()
	}

	override fun toString(): String {
		return "Image(imageUrl=$imageUrl)"
	}

	override fun writeToParcel(
		dest: Parcel,
		flags: Int,
	) {
		dest.writeString(
			imageUrl
		)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {

		/**
		 * Reading back is left to ParcelCreatorDispatch, which has to read the single string that
		 * writeToParcel writes.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ImageTheme> = ParcelCreatorDispatch(7) as Parcelable.Creator<ImageTheme>
	}
}
