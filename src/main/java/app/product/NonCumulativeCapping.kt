/*
 * Singleton capping variant with no fields; every reference compares equal, so the fixed hashCode
 * stays consistent with equals.
 */
package app.product

import android.os.Parcel
import android.os.Parcelable
import app.payment.card.ParcelCreator
import kotlinx.serialization.Serializable

@Serializable
object NonCumulativeCapping: SerializableParcelableBase(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NonCumulativeCapping) return false

        return true
    }

    override fun hashCode(): Int {
        return -1532678572
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
         // The entire parcel form is this single int, since no fields follow it.
         dest.writeInt(1)
    }

    override fun toString(): String {
        return "NonCumulative"
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<NonCumulativeCapping> = ParcelCreator(4) as Parcelable.Creator<NonCumulativeCapping>
}
