/*
 * Carries the loyalty screen's external reference, first name and optional nested loyalty data
 * through a Parcel. It writes the two strings, then a presence flag, then the nested data.
 */
package fr.rallelix.mcdplus.ui.home.fidelity

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2
import androidx.annotation.Keep

@Keep
data class LoyaltyAccessState(
    val externalRef: String? = null,
    val firstName: String? = null,
    val data: LoyaltyData? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalRef)
        dest.writeString(firstName)
        // A 0 marks absent data and a 1 is followed by the nested fields. Whatever reads this back
        // must consume the same sequence in the same order.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyAccessState> = b_2(21)
    }
}
