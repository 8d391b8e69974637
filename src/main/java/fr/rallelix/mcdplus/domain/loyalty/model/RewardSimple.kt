/*
 * Holds a reward's id, membership, point cost and products, and works both with kotlinx
 * serialization and as an Android Parcel. The parcel constructor and writeToParcel must stay in
 * step: three ints, a product count, then each product.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RewardSimple(
    val id: Int,
    val membershipId: Int,
    val nbPoints: Int,
    val burnProducts: List<Product> = emptyList(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // Products are stored as a count followed by each parcelable
        parcel.readInt().let { size ->
            ArrayList<Product>(size).also { list ->
                repeat(size) {
                    // Each product is read with this class's loader. For two products, the parcel
                    // holds id, membershipId, nbPoints, 2, then two product entries.
                    list.add(parcel.readParcelable<Product>(RewardSimple::class.java.classLoader) as Product)
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(membershipId)
        parcel.writeInt(nbPoints)
        parcel.writeInt(burnProducts.size)
        for (product in burnProducts) {
            parcel.writeParcelable(product, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The creator is exposed as a static field so the Android parcelable machinery can find it
         * by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardSimple> {
            override fun createFromParcel(parcel: Parcel): RewardSimple {
                return RewardSimple(parcel)
            }

            override fun newArray(size: Int): Array<RewardSimple?> {
                return arrayOfNulls(size)
            }
        }
    }
}
