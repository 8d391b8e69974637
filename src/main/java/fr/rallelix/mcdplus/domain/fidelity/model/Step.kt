/*
 * Holds a point threshold, its products and an optional RewardSimple, written to a Parcel as
 * points, product count, products, then a presence flag followed by the reward's own fields when
 * present. createFromParcel reads the same order, so both sides must stay aligned.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable

data class Step(
    val nbPoints: Int,
    val burnProducts: List<Product>,
    val reward: RewardSimple? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(nbPoints)
            writeInt(burnProducts.size)
            burnProducts.forEach { writeParcelable(it, flags) }
            // Flag 0 means no reward and 1 means one follows; the reward is written inline through
            // its own writeToParcel, so its fields follow directly with no class name.
            reward.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            val nbPoints = parcel.readInt()
            val size = parcel.readInt()
            val burnProducts = mutableListOf<Product>()
            for (i in 0 until size) {
                burnProducts.add(parcel.readParcelable<Product>(Step::class.java.classLoader)!!)
            }
            return Step(
                nbPoints,
                burnProducts,
                if (parcel.readInt() == 0) null
                else RewardSimple.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }
}
