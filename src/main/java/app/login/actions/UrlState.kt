/*
 * Carries the url that LoginEventHandler opens in mode 0; equality and hashCode depend on url
 * alone, so two instances with the same address compare equal.
 */
package app.login.actions

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState
import app.parcel2.MultiTypeParcelCreator

class UrlState(val url: String) : UiState(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlState) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    /**
     * The text is labelled Init, not UrlState.
     */
    override fun toString(): String {
        return "Init(url=$url)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = MultiTypeParcelCreator(18) as Parcelable.Creator<UrlState>
    }
}
