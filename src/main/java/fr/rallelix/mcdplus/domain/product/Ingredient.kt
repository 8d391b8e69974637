/*
 * Ingredient is a serializable, parcelable ingredient of a product. writeToParcel writes its five
 * fields in declaration order. Reading them back is left to the shared ParcelCreator held in
 * CREATOR.
 */
package fr.rallelix.mcdplus.domain.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.payment.card.ParcelCreator

@Keep
@Serializable
data class Ingredient(
    val ref: String,
    val label: String,
    val customizable: Boolean,
    val order: Int,
    val excluded: Boolean = false
) : IngredientParent() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ref)
        dest.writeString(label)
        // Booleans go in as Ints, 1 for true and 0 for false, so any reader must take five values
        // in this exact order.
        dest.writeInt(if (customizable) 1 else 0)
        dest.writeInt(order)
        dest.writeInt(if (excluded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ingredient> = ParcelCreator(7) as Parcelable.Creator<Ingredient>
    }
}
