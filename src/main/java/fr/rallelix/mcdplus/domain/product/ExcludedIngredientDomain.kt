/*
 * Excluded ingredient with a reference and a label that extends IngredientParent and is made
 * parcelable by hand. writeToParcel writes ingredientRef then label, and CREATOR reads them in
 * that order.
 */
package fr.rallelix.mcdplus.domain.product

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ExcludedIngredientDomain(
    val ingredientRef: String,
    val label: String,
) : IngredientParent(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExcludedIngredientDomain> =
            object : Parcelable.Creator<ExcludedIngredientDomain> {
                // Both strings are asserted non-null, so a parcel missing either value throws
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): ExcludedIngredientDomain =
                    ExcludedIngredientDomain(
                        ingredientRef = parcel.readString()!!,
                        label = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<ExcludedIngredientDomain?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ingredientRef)
        dest.writeString(label)
    }
}
