/*
 * Holds a reward's points, validity timestamps and eligible products, restaurants and channels,
 * and flattens it into a Parcel by hand. A Parcel carries no field names, so createFromParcel must
 * read values in exactly the order writeToParcel writes them, and any mismatch shifts every later
 * read. Timestamps go through Java serialization, products through their own Parcelable code,
 * channels as enum names, and each consumption through RewardConsumption's own writer and CREATOR.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.loyalty.model.Channel
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardConsumption
import androidx.annotation.Keep
import java.time.ZonedDateTime

@Keep
data class Reward(
    val id: Int,
    val label: String? = null,
    val membershipId: Int,
    val createdAt: ZonedDateTime,
    val expiresAt: ZonedDateTime? = null,
    val usedAt: ZonedDateTime? = null,
    val nbPoints: Int,
    val burnProducts: List<Product> = listOf(),
    val restaurants: List<String> = listOf(),
    val channels: List<Channel> = listOf(),
    val consumptions: List<RewardConsumption>? = listOf()
) : Parcelable {

    // Lists are written as their size followed by their items; consumptions is preceded by a presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeInt(membershipId)
        parcel.writeSerializable(createdAt)
        // writeSerializable accepts null, so an absent expiresAt or usedAt is read back as null by
        // readSerializable.
        parcel.writeSerializable(expiresAt)
        parcel.writeSerializable(usedAt)
        parcel.writeInt(nbPoints)
        parcel.writeInt(burnProducts.size)
        for (product in burnProducts) {
            parcel.writeParcelable(product, flags)
        }
        parcel.writeStringList(restaurants)
        parcel.writeInt(channels.size)
        for (channel in channels) {
            // Channels are stored by constant name, so the reading side needs a constant with that
            // exact name.
            parcel.writeString(channel.name)
        }
        val consumptions = consumptions
        // The flag keeps null apart from empty: null writes only 0, while an empty list writes 1
        // and then a size of 0.
        if (consumptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consumptions.size)
            for (consumption in consumptions) {
                consumption.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            val id = parcel.readInt()
            val label = parcel.readString()
            val membershipId = parcel.readInt()
            // createdAt is non-null, so a null or misaligned value here fails the cast.
            val createdAt = parcel.readSerializable() as ZonedDateTime
            val expiresAt = parcel.readSerializable() as ZonedDateTime?
            val usedAt = parcel.readSerializable() as ZonedDateTime?
            val nbPoints = parcel.readInt()
            // A count of 3 reads exactly three Parcelables before the restaurant list, and the
            // list is presized to that count.
            val burnProductCount = parcel.readInt()
            val burnProducts = ArrayList<Product>(burnProductCount)
            for (index in 0 until burnProductCount) {
                // Product classes are resolved through Reward's class loader, and a null entry
                // throws through !!.
                burnProducts.add(parcel.readParcelable<Product>(Reward::class.java.classLoader)!!)
            }
            val restaurants = parcel.createStringArrayList()!!
            val channelCount = parcel.readInt()
            val channels = ArrayList<Channel>(channelCount)
            for (index in 0 until channelCount) {
                // valueOf throws IllegalArgumentException for a name that matches no Channel
                // constant.
                channels.add(Channel.valueOf(parcel.readString()!!))
            }
            val consumptions: ArrayList<RewardConsumption>?
            if (parcel.readInt() == 0) {
                consumptions = null
            } else {
                val consumptionCount = parcel.readInt()
                consumptions = ArrayList(consumptionCount)
                for (index in 0 until consumptionCount) {
                    consumptions.add(RewardConsumption.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional, so they must follow the constructor's parameter order.
            return Reward(
                id,
                label,
                membershipId,
                createdAt,
                expiresAt,
                usedAt,
                nbPoints,
                burnProducts,
                restaurants,
                channels,
                consumptions
            )
        }

        /**
         * Parcelable.Creator requires this for array unmarshalling; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
    }
}
