/*
 * Navigation direction to the product ingredients screen. It carries a product reference, two
 * titles, an optional ingredient array and an optional choice reference. The Bundle is rebuilt on
 * every read. The array goes in as a Parcelable array, and the choice reference as Parcelable or
 * Serializable depending on its declared class.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import fr.rallelix.mcdplus.domain.product.Ingredient
import java.io.Serializable

public class NavigateToProductIngredients(
    public val productRef: String,
    public val ingredients: Array<Ingredient>?,
    public val firstIngredientTitle: String,
    public val productTitle: String,
    public val choiceRef: ChoiceRef?,
) : NavDirections {
    public override val actionId: Int = R.id.navigateToProductIngredients

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("productRef", this.productRef)
            if (Parcelable::class.java.isAssignableFrom(ChoiceRef::class.java)) {
                // A null choiceRef is still stored under its key, with a null value, because the
                // nullable cast accepts null.
                result.putParcelable("choiceRef", this.choiceRef as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ChoiceRef::class.java)) {
                result.putSerializable("choiceRef", this.choiceRef as Serializable?)
            }
            // The array cast succeeds only when Ingredient is a Parcelable type. A null array is
            // stored as null.
            result.putParcelableArray("ingredients", this.ingredients as Array<Parcelable?>?)
            result.putString("firstIngredientTitle", this.firstIngredientTitle)
            result.putString("productTitle", this.productTitle)
            return result
        }

    public override fun hashCode(): Int {
        var result = this.productRef.hashCode()
        // contentHashCode hashes the elements, so two separate arrays with the same ingredients in
        // the same order hash alike. A null array contributes 0.
        result = 31 * result + (this.ingredients?.contentHashCode() ?: 0)
        result = 31 * result + this.firstIngredientTitle.hashCode()
        result = 31 * result + this.productTitle.hashCode()
        result = 31 * result + (this.choiceRef?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToProductIngredients) return false
        if (this.productRef != other.productRef) return false
        if (this.ingredients != other.ingredients) return false
        if (this.firstIngredientTitle != other.firstIngredientTitle) return false
        if (this.productTitle != other.productTitle) return false
        if (this.choiceRef != other.choiceRef) return false
        return true
    }

    /**
     * contentToString lists each ingredient and prints null for a null array.
     */
    public override fun toString(): String =
        "NavigateToProductIngredients(productRef=${this.productRef}, ingredients=${this.ingredients.contentToString()}, firstIngredientTitle=${this.firstIngredientTitle}, productTitle=${this.productTitle}, choiceRef=${this.choiceRef})"
}
