/*
 * Wraps one optional rich text block as a Parcelable. A presence flag is written before the block
 * so the constructor knows whether to read it.
 */
package fr.rallelix.mcdplus.domain.contentstack.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PageContentDomain(val richText: RichTextDomain?) : Parcelable {

	/**
	 * Flag 0 yields null and reads nothing more. Any other value reads a RichTextDomain from the
	 * same parcel via its CREATOR.
	 */
	constructor(parcel: Parcel) : this(
		richText = if (parcel.readInt() == 0) null else RichTextDomain.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		when {
			richText == null -> writeInt(0)
			else -> {
				writeInt(1)
				richText.writeToParcel(dest, flags)
			}
		}
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<PageContentDomain> =
			object : Parcelable.Creator<PageContentDomain> {
				override fun createFromParcel(parcel: Parcel): PageContentDomain = PageContentDomain(parcel)
				override fun newArray(size: Int): Array<PageContentDomain?> = arrayOfNulls(size)
			}
	}

}
