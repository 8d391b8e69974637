/*
 * Holds an expiration date and an optional point count. It is parcelled as the date, then a 0/1
 * presence flag, then the count only when the flag is 1. Membership embeds it by calling these
 * methods on its own parcel.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class MembershipExpiration(
    val date: LocalDate,
    val nbPoints: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MembershipExpiration> {
        override fun createFromParcel(parcel: Parcel) = MembershipExpiration(
            parcel.readSerializable() as LocalDate,
            when {
                // The second int is read only when the flag is non-zero, so a null count takes one
                // int and a count of 50 takes two (1, 50).
                parcel.readInt() != 0 -> parcel.readInt()
                else -> null
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<MembershipExpiration>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = listOf<Parcel.() -> Unit>(
        { writeSerializable(date) },
        {
            when {
                nbPoints == null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(nbPoints)
                }
            }
        }
    ).forEach { dest.run(it) }
}
