/*
 * Holds a cold content page as a Parcelable: a nullable title, url and uid, and a list of page
 * content blocks. The list is stored as a count followed by each block inline, and the constructor
 * rebuilds it by calling the page creator that many times.
 */
package fr.rallelix.mcdplus.domain.contentstack.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ColdContentDomain(
	val title: String?,
	val url: String?,
	val uid: String?,
	val pageContent: List<PageContentDomain>
) : Parcelable {

	/**
	 * List(n) runs the creator n times in order, so a count of 0 gives an empty list.
	 */
	constructor(parcel: Parcel) : this(
		title = parcel.readString(),
		url = parcel.readString(),
		uid = parcel.readString(),
		pageContent = List(parcel.readInt()) { PageContentDomain.CREATOR.createFromParcel(parcel) }
	)

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(title)
		writeString(url)
		writeString(uid)
		// Size first, then each page written in place
		writeInt(pageContent.size)
		pageContent.forEach { it.writeToParcel(dest, flags) }
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<ColdContentDomain> =
			object : Parcelable.Creator<ColdContentDomain> {
				override fun createFromParcel(parcel: Parcel): ColdContentDomain = ColdContentDomain(parcel)
				override fun newArray(size: Int): Array<ColdContentDomain?> = arrayOfNulls(size)
			}
	}

}
