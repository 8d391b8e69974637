/*
 * Carries a featured reward and writes it into a Parcel field by field. The nested Creator
 * rebuilds it by reading the same fields back in the same order, so a change on one side must be
 * mirrored on the other.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class FeaturedReward(
    val burnPointsNumber: Int,
    val activationDate: ZonedDateTime,
    val expirationDate: ZonedDateTime,
    val product: Product? = null,
    val reward: RewardSimple? = null,
    val teasingImageUrl: String? = null,
    val remainingPoints: Int = 0,
    val teasingLabel: String = "",
    val isTeasing: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(burnPointsNumber)
        // ZonedDateTime is not Parcelable, so the dates go through Java serialization and are cast
        // back when read.
        parcel.writeSerializable(activationDate)
        parcel.writeSerializable(expirationDate)
        parcel.writeParcelable(product, flags)
        // Presence flag followed by the reward's own fields
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reward is written inline, so the reader calls RewardSimple.CREATOR directly with
            // no class loader.
            reward.writeToParcel(parcel, flags)
        }
        parcel.writeString(teasingImageUrl)
        parcel.writeInt(remainingPoints)
        // teasingLabel is non-null, which the reader relies on with its non-null assertion.
        parcel.writeString(teasingLabel)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isTeasing) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FeaturedReward> {
        override fun createFromParcel(parcel: Parcel): FeaturedReward = FeaturedReward(
            burnPointsNumber = parcel.readInt(),
            activationDate = parcel.readSerializable() as ZonedDateTime,
            expirationDate = parcel.readSerializable() as ZonedDateTime,
            product = parcel.readParcelable(FeaturedReward::class.java.classLoader),
            reward = if (parcel.readInt() == 0) null else RewardSimple.CREATOR.createFromParcel(parcel),
            teasingImageUrl = parcel.readString(),
            remainingPoints = parcel.readInt(),
            teasingLabel = parcel.readString()!!,
            isTeasing = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FeaturedReward?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedReward> = Creator()
    }
}
