/*
 * Holds one loyalty membership and makes it Parcelable by hand. writeToParcel writes each field in
 * a fixed order: dates as Serializable, booleans as 0 or 1 ints, and the optional expiration
 * behind a presence marker. createFromParcel reads them back in that same order, so both lists
 * must always change together.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime

@Keep
data class Membership(
    val id: Int,
    val createdAt: ZonedDateTime,
    val suspendedAt: ZonedDateTime?,
    val lastOrderAt: ZonedDateTime?,
    val optinSMS: Boolean,
    val optinPush: Boolean,
    val optinEmail: Boolean,
    val optinWallet: Boolean,
    val restaurantId: String,
    val nbPoints: Int,
    val loyaltyProgramId: Int,
    val expiration: MembershipExpiration? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Membership> {
        /**
         * Each read must match its write one for one; a skipped or reordered read shifts every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel) = Membership(
            parcel.readInt(),
            parcel.readSerializable() as ZonedDateTime,
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            when {
                // A marker of 0 means no expiration; any other value means the expiration's fields
                // follow directly.
                parcel.readInt() == 0 -> null
                else -> MembershipExpiration.createFromParcel(parcel)
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<Membership>(size)
    }

    override fun describeContents() = 0

    /**
     * Each lambda runs with dest as its receiver, in list order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = listOf<Parcel.() -> Unit>(
        { writeInt(id) },
        { writeSerializable(createdAt) },
        { writeSerializable(suspendedAt) },
        { writeSerializable(lastOrderAt) },
        { writeInt(if (optinSMS) 1 else 0) },
        { writeInt(if (optinPush) 1 else 0) },
        { writeInt(if (optinEmail) 1 else 0) },
        { writeInt(if (optinWallet) 1 else 0) },
        { writeString(restaurantId) },
        { writeInt(nbPoints) },
        { writeInt(loyaltyProgramId) },
        {
            when {
                expiration == null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    // The expiration's fields are written inline into the same parcel, which is
                    // why createFromParcel calls MembershipExpiration.createFromParcel directly.
                    expiration.writeToParcel(dest, flags)
                }
            }
        }
    ).forEach { dest.run(it) }
}
