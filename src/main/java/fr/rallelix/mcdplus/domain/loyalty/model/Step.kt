/*
 * Describes a loyalty step (a point threshold, its products and an optional reward), which is
 * written to and read from a Parcel in one fixed order.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import android.os.Parcel
import android.os.Parcelable

data class Step(
    val nbPoints: Int,
    val burnProducts: List<Product>,
    val reward: RewardSimple? = null,
) : Parcelable {
    /**
     * Reads nbPoints, the product count and each product, then a 0/1 flag; the reward follows only
     * when the flag is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // Products are stored as a count followed by each parcelable
        parcel.readInt().let { size ->
            ArrayList<Product>(size).also { list ->
                repeat(size) {
                    list.add(parcel.readParcelable<Product>(Step::class.java.classLoader) as Product)
                }
            }
        },
        if (parcel.readInt() == 0) null else RewardSimple.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nbPoints)
        parcel.writeInt(burnProducts.size)
        for (product in burnProducts) {
            parcel.writeParcelable(product, flags)
        }
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reward is written with its own writeToParcel so the constructor can read it back
            // through RewardSimple.CREATOR. Changing either side breaks the other.
            reward.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            return Step(parcel)
        }

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }
}
