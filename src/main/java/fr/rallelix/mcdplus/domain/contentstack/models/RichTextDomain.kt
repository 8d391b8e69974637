/*
 * Wraps an optional rich-text string and makes it Parcelable. Reading it back is left to the
 * shared dispatcher creator.
 */
package fr.rallelix.mcdplus.domain.contentstack.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.animation2.ParcelCreatorDispatcher

@Keep
data class RichTextDomain(
    val content: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so unlike the product model no presence flag is
        // written.
        dest.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects which type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<RichTextDomain> = ParcelCreatorDispatcher(24) as Parcelable.Creator<RichTextDomain>
    }
}
