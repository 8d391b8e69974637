/*
 * Holds a single picture url as a Parcelable. The allergen and ingredient models embed it inline
 * by calling its CREATOR and writeToParcel directly, so its whole layout is one string.
 */
package fr.rallelix.mcdplus.domain.contentstack.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PictureContentStackDomain(val url: String) : Parcelable {

	/**
	 * A null string here fails the non-null cast.
	 */
	constructor(parcel: Parcel) : this(
		url = parcel.readString() as String
	)

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(url)
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<PictureContentStackDomain> =
			object : Parcelable.Creator<PictureContentStackDomain> {
				override fun createFromParcel(parcel: Parcel): PictureContentStackDomain =
					PictureContentStackDomain(parcel)

				override fun newArray(size: Int): Array<PictureContentStackDomain?> = arrayOfNulls(size)
			}
	}

}
