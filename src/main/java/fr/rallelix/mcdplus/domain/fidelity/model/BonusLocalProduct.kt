/*
 * Holds a local bonus with its restaurants, wording entries and products, and moves it through an
 * Android Parcel by hand. writeToParcel writes the shared bonus fields and the restaurant list,
 * then writes each nested list as a count followed by its items. The private parcel constructor
 * reads them back in that same order, so the two must change together. CREATOR is how Android
 * rebuilds instances.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import java.time.ZonedDateTime

data class BonusLocalProduct(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: ZonedDateTime,
    override val endAt: ZonedDateTime,
    override val legal: String,
    override val validityPeriod: String,
    override val restaurants: List<String>,
    val wordingProducts: List<Bonus.WordingProduct>,
    val products: List<Product>
) : Bonus(), LocalBooster, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, and each readString()!! throws
     * if a null was written.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        description = parcel.readString()!!,
        local = parcel.readInt() != 0,
        value = parcel.readInt(),
        startAt = parcel.readSerializable() as ZonedDateTime,
        endAt = parcel.readSerializable() as ZonedDateTime,
        legal = parcel.readString()!!,
        validityPeriod = parcel.readString()!!,
        restaurants = parcel.createStringArrayList()!!,
        // Wording products are written inline, without a Parcelable header
        wordingProducts = mutableListOf<Bonus.WordingProduct>().apply {
            // The count read here is the size written before the items: a count of 2 makes two
            // createFromParcel calls, which consume two inline entries.
            repeat(parcel.readInt()) {
                add(
                    parcelableCreator<Bonus.WordingProduct>().createFromParcel(parcel)
                )
            }
        },
        products = mutableListOf<Product>().apply {
            // Products carry a class-name header from writeParcelable, so readParcelable resolves
            // their type through this class's class loader.
            repeat(parcel.readInt()) {
                add(
                    parcel.readParcelable(BonusLocalProduct::class.java.classLoader)!!
                )
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(description)
        // The Boolean is stored as 1 or 0, which matches the != 0 check on read.
        writeInt(if (local) 1 else 0)
        writeInt(value)
        writeSerializable(startAt)
        writeSerializable(endAt)
        writeString(legal)
        writeString(validityPeriod)
        writeStringList(restaurants)
        writeInt(wordingProducts.size)
        wordingProducts.forEach { it.writeToParcel(this, flags) }
        writeInt(products.size)
        products.forEach { writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BonusLocalProduct> {
        override fun createFromParcel(parcel: Parcel): BonusLocalProduct {
            return BonusLocalProduct(parcel)
        }

        override fun newArray(parcelSize: Int): Array<BonusLocalProduct?> {
            return arrayOfNulls(parcelSize)
        }
    }
}
