/*
 * Holds the loaded ingredient screen state: the product, the optional choice, the ingredient rows,
 * two titles and a flag. IngredientViewModel builds it after it reads the caches. Equality and
 * hashing use all six fields, so two loads with the same data compare equal. The parcel form
 * writes the fields in a fixed order, and ParcelCreatorDispatch kind 15 rebuilds it.
 */
package app.common.mvi

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelCreatorDispatch
import app.nutrition.IngredientUi
import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import java.util.ArrayList

class LoadedState(
    val productRef: String,
    val choiceRef: ChoiceRef?,
    val ingredients: ArrayList<IngredientUi>,
    val firstIngredientTitle: String,
    val productTitle: String,
    val hasNextForSameChoice: Boolean,
) : CardStateBase() {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedState) return false

        if (productRef != other.productRef) return false
        if (choiceRef != other.choiceRef) return false
        // ArrayList equality compares the rows element by element, which depends on IngredientUi's
        // own equals.
        if (ingredients != other.ingredients) return false
        if (firstIngredientTitle != other.firstIngredientTitle) return false
        if (productTitle != other.productTitle) return false
        if (hasNextForSameChoice != other.hasNextForSameChoice) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productRef.hashCode()
        // A null choiceRef (a plain product) adds 0 to the hash.
        result = 31 * result + (choiceRef?.hashCode() ?: 0)
        result = 31 * result + ingredients.hashCode()
        result = 31 * result + firstIngredientTitle.hashCode()
        result = 31 * result + productTitle.hashCode()
        result = 31 * result + hasNextForSameChoice.hashCode()
        return result
    }

    override fun toString(): String {
        return "Loaded(productRef=$productRef, choiceRef=$choiceRef, ingredients=$ingredients, firstIngredientTitle=$firstIngredientTitle, productTitle=$productTitle, hasNextForSameChoice=$hasNextForSameChoice)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productRef)
        dest.writeParcelable(choiceRef, flags)
        // The count goes first so a reader knows how many rows follow. Each row is written inline
        // by its own writeToParcel, not by writeParcelable, so no class name is stored per row.
        dest.writeInt(ingredients.size)
        for (ingredientUi in ingredients) {
            ingredientUi.writeToParcel(dest, flags)
        }
        dest.writeString(firstIngredientTitle)
        dest.writeString(productTitle)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (hasNextForSameChoice) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoadedState> = ParcelCreatorDispatch(15) as Parcelable.Creator<LoadedState>
    }
}
