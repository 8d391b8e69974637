/*
 * Carries a reward's id, membership id, point cost and product list, and can be serialized with
 * kotlinx or written to an Android Parcel. writeToParcel writes the three ints, then a product
 * count, then each product, and CREATOR reads them back in that exact order, so the two must
 * change together. Step writes and reads this same layout inline.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

/**
 * The reward simple.
 *
 * @property id                 The ID
 * @property membershipId       The associated membership-id
 * @property nbPoints           The number of points to burn [Product]
 * @property burnProducts       The products to burn
 * @see Product
 */
@Keep
@Serializable
data class RewardSimple(
     val id: Int,
     val membershipId: Int,
     val nbPoints: Int,
     val burnProducts: List<Product> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(membershipId)
            writeInt(nbPoints)
            // The count lets createFromParcel know how many products follow; two products write 2,
            // then two parcelables.
            writeInt(burnProducts.size)
            burnProducts.forEach { writeParcelable(it, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardSimple> {
        override fun createFromParcel(parcel: Parcel): RewardSimple {
            val id = parcel.readInt()
            val membershipId = parcel.readInt()
            val nbPoints = parcel.readInt()
            val size = parcel.readInt()
            val burnProducts = mutableListOf<Product>()
            for (i in 0 until size) {
                // The !! throws if a product reads back as null.
                burnProducts.add(parcel.readParcelable<Product>(RewardSimple::class.java.classLoader)!!)
            }
            return RewardSimple(id, membershipId, nbPoints, burnProducts)
        }

        override fun newArray(size: Int): Array<RewardSimple?> {
            return arrayOfNulls(size)
        }
    }
}
