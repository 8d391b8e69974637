/*
 * Carries an ACS page's HTML and URL as a UI state that can travel inside an Intent as a
 * Parcelable.
 */
package app.payment.acs

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState

data class LoadWebContent(
    val html: String,
    val url: String
) : UiState(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadWebContent> = object : Parcelable.Creator<LoadWebContent> {
            // Reads html then url, the same order writeToParcel writes them; a null string from
            // the parcel throws.
            override fun createFromParcel(parcel: Parcel): LoadWebContent =
                LoadWebContent(
                    html = parcel.readString()!!,
                    url = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<LoadWebContent?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(html)
        dest.writeString(url)
    }
}
