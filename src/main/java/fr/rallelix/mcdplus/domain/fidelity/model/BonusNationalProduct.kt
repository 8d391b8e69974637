/*
 * A Bonus subtype that adds two lists, wording entries and products, to the eight common bonus
 * fields and moves them through a Parcel. writeToParcel writes the scalar fields first, then each
 * list as a count followed by its elements; the Parcel constructor reads the same sequence back.
 * Wording entries are written without a type header and read through the WordingProduct creator.
 * Products are written with writeParcelable and read with readParcelable, so their concrete class
 * travels with them.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.loyalty.model.Product

import java.time.ZonedDateTime

data class BonusNationalProduct(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: ZonedDateTime,
    override val endAt: ZonedDateTime,
    override val legal: String,
    override val validityPeriod: String,
    val wordingProducts: List<Bonus.WordingProduct>,
    val products: List<Product>,
) : Bonus() {

    // Lists are stored as a size followed by their elements
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readSerializable() as ZonedDateTime,
        parcel.readSerializable() as ZonedDateTime,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { parcelableCreator<Bonus.WordingProduct>().createFromParcel(parcel) },
        List(parcel.readInt()) {
            // The class loader is needed to rebuild Product instances of any Parcelable subtype;
            // an element read back as null is not checked.
            parcel.readParcelable<Product>(BonusNationalProduct::class.java.classLoader)
        },
    )

    /**
     * With two wording entries and one product, the output ends with 2, both entries, then 1 and
     * that product.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeInt(id)
        this.writeString(description)
        this.writeInt(if (local) 1 else 0)
        this.writeInt(value)
        this.writeSerializable(startAt)
        this.writeSerializable(endAt)
        this.writeString(legal)
        this.writeString(validityPeriod)
        this.writeInt(wordingProducts.size)
        // Each entry writes only its own fields, so the read side has to know its exact type.
        wordingProducts.forEach { it.writeToParcel(dest, flags) }
        this.writeInt(products.size)
        // writeParcelable stores the concrete class name before the fields, which lets
        // readParcelable pick the matching creator.
        products.forEach { dest.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Parcelable lookup finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<BonusNationalProduct> {
        override fun createFromParcel(parcel: Parcel): BonusNationalProduct {
            return BonusNationalProduct(parcel)
        }

        override fun newArray(size: Int): Array<BonusNationalProduct?> {
            return arrayOfNulls(size)
        }
    }
}
