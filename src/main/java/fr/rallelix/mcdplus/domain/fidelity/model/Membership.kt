/*
 * Holds a membership record with its dates, opt-in flags, restaurant, points balance and program
 * id, and moves it through an Android Parcel. writeToParcel and the nested Creator must agree on
 * field order, because the Parcel carries no field names. @Keep stops shrinkers from removing or
 * renaming the class.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.time.LocalDate
import java.time.ZonedDateTime

@Keep
data class Membership(
    val id: Int,
    val createdAt: ZonedDateTime,
    val expiresAt: ZonedDateTime? = null,
    val suspendedAt: ZonedDateTime?,
    val lastOrderAt: ZonedDateTime?,
    val optinSMS: Boolean,
    val optinPush: Boolean,
    val optinEmail: Boolean,
    val optinWallet: Boolean,
    val restaurantId: String,
    val nbPoints: Int,
    val loyaltyProgramId: Int,
    val pointsExpiresAt: LocalDate? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            // Dates go through Serializable. An optional date that is null is written as null and
            // comes back as null.
            writeSerializable(createdAt)
            writeSerializable(expiresAt)
            writeSerializable(suspendedAt)
            writeSerializable(lastOrderAt)
            // Each Boolean becomes 1 or 0 and is read back as != 0, so any non-zero int means
            // true.
            writeInt(if (optinSMS) 1 else 0)
            writeInt(if (optinPush) 1 else 0)
            writeInt(if (optinEmail) 1 else 0)
            writeInt(if (optinWallet) 1 else 0)
            writeString(restaurantId)
            writeInt(nbPoints)
            writeInt(loyaltyProgramId)
            writeSerializable(pointsExpiresAt)
        }
    }

    class Creator : Parcelable.Creator<Membership> {
        override fun createFromParcel(parcel: Parcel): Membership {
            // createdAt is cast as non-null and restaurantId is forced with !!, so a Parcel
            // without them fails here instead of producing a Membership.
            return Membership(
                parcel.readInt(),
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as LocalDate?
            )
        }

        override fun newArray(size: Int): Array<Membership?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Membership> = Creator()
    }
}
