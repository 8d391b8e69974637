/*
 * Parcelable state holding one URL string. Two instances are equal, and hash alike, whenever their
 * urls match, so a repeated URL compares equal to the earlier one. The parcel carries only that
 * string, and CREATOR comes from ParcelCreatorDispatch(8).
 */
package app.payment.webflow

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelCreatorDispatch

class LoadUrlAction(val url: String) : CardStateBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadUrlAction) {
            return false
        }
        return url == other.url
    }

    override fun hashCode(): Int {
        return this.url.hashCode()
    }

    override fun toString(): String = "LoadURL(url=${this.url})"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadUrlAction> = ParcelCreatorDispatch(8) as Parcelable.Creator<LoadUrlAction>
    }
}
