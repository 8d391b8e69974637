/*
 * Holds a product entry with an optional picture, ingredients and allergens, and flattens it into
 * an Android Parcel. Reading it back is left to the shared dispatcher creator.
 */
package fr.rallelix.mcdplus.domain.contentstack.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.animation2.ParcelCreatorDispatcher

@Keep
data class ProductContentStackDomain(
    val ref: String,
    val uid: String,
    val title: String,
    val picture: PictureContentStackDomain?,
    val ingredients: List<IngredientContentStackDomain>? = emptyList(),
    val allergens: List<AllergenContentStackDomain>? = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ref)
        dest.writeString(uid)
        dest.writeString(title)
        // Each nullable field is preceded by an int flag, 0 for null and 1 for present, so a
        // reader knows whether data follows.
        if (picture == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            picture.writeToParcel(dest, flags)
        }
        if (ingredients == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Lists write their size after the flag, then each element: [a, b] gives 1, 2, a, b;
            // an empty list gives 1, 0; null gives only 0.
            dest.writeInt(ingredients.size)
            for (ingredient in ingredients) {
                ingredient.writeToParcel(dest, flags)
            }
        }
        if (allergens == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allergens.size)
            for (allergen in allergens) {
                allergen.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the index selects which type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<ProductContentStackDomain> = ParcelCreatorDispatcher(23) as Parcelable.Creator<ProductContentStackDomain>
    }
}
