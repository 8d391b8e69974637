/*
 * Holds the personalization screen's navigation arguments: the product ref, the ingredients that
 * can be taken out, two titles and an optional ChoiceRef. fromBundle rebuilds them from a Bundle
 * under the same keys IngredientViewModel reads from its SavedStateHandle. Four arguments are
 * required, and a missing key or a null value throws IllegalArgumentException. choiceRef is the
 * only optional one and defaults to null.
 */
package app.common.mvi

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import fr.rallelix.mcdplus.domain.product.Ingredient
import java.io.Serializable
import kotlin.jvm.JvmStatic

class ProductPersonalizeArgs(
    public val productRef: String,
    public val ingredients: Array<Ingredient>,
    public val firstIngredientTitle: String,
    public val productTitle: String,
    public val choiceRef: ChoiceRef?,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPersonalizeArgs) return false

        if (productRef != other.productRef) return false
        // the array is compared by reference
        if (ingredients != other.ingredients) return false
        if (firstIngredientTitle != other.firstIngredientTitle) return false
        if (productTitle != other.productTitle) return false
        if (choiceRef != other.choiceRef) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productRef.hashCode()
        // contentHashCode hashes the ingredients in order, so two arrays with the same elements
        // give the same value here.
        result = 31 * result + ingredients.contentHashCode()
        result = 31 * result + firstIngredientTitle.hashCode()
        result = 31 * result + productTitle.hashCode()
        result = 31 * result + (choiceRef?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = buildString {
        // The printed name carries the Fragment suffix, unlike the class name.
        append("ProductPersonalizeFragmentArgs(")
        append("productRef=")
        append(productRef)
        append(", ")
        append("ingredients=")
        // contentToString prints the array's elements rather than its identity.
        append(ingredients.contentToString())
        append(", ")
        append("firstIngredientTitle=")
        append(firstIngredientTitle)
        append(", ")
        append("productTitle=")
        append(productTitle)
        append(", ")
        append("choiceRef=")
        append(choiceRef)
        append(")")
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProductPersonalizeArgs {
            // The loader is set first so that the Parcelable values (ChoiceRef, Ingredient)
            // unmarshal with this app's classes.
            bundle.classLoader = ProductPersonalizeArgs::class.java.classLoader
            val __productRef : String?
            if (bundle.containsKey("productRef")) {
                __productRef = bundle.getString("productRef")
                if (__productRef == null) {
                    throw IllegalArgumentException("Argument \"productRef\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productRef\" is missing and does not have an android:defaultValue")
            }
            val __choiceRef : ChoiceRef?
            if (bundle.containsKey("choiceRef")) {
                // This check runs on the class, so it throws UnsupportedOperationException even
                // when the stored value is null. A stored null gives the same null choiceRef as a
                // missing key.
                if (Parcelable::class.java.isAssignableFrom(ChoiceRef::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChoiceRef::class.java)) {
                    // bundle.get returns the raw stored value, and the cast throws if it is some
                    // other type.
                    __choiceRef = bundle.get("choiceRef") as ChoiceRef?
                } else {
                    throw UnsupportedOperationException(ChoiceRef::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __choiceRef = null
            }
            val __ingredients : Array<Ingredient>?
            if (bundle.containsKey("ingredients")) {
                val __ingredientsLocal : Array<Ingredient>?
                val __ingredientsArray : Array<Parcelable>? = bundle.getParcelableArray("ingredients")
                if (__ingredientsArray != null) {
                    val __ingredientsArrayLocalLocal : Array<Ingredient> =
                            Array<Ingredient>(__ingredientsArray.size) {
                        __ingredientsArray[it] as Ingredient}
                    __ingredientsLocal = __ingredientsArrayLocalLocal
                } else {
                    __ingredientsLocal = null
                }
                // A null array is rejected, but an empty array passes and yields no ingredients.
                if (__ingredientsLocal == null) {
                    throw IllegalArgumentException("Argument \"ingredients\" is marked as non-null but was passed a null value.")
                }
                __ingredients = __ingredientsLocal
            } else {
                throw IllegalArgumentException("Required argument \"ingredients\" is missing and does not have an android:defaultValue")
            }
            val __firstIngredientTitle : String?
            if (bundle.containsKey("firstIngredientTitle")) {
                __firstIngredientTitle = bundle.getString("firstIngredientTitle")
                if (__firstIngredientTitle == null) {
                    throw IllegalArgumentException("Argument \"firstIngredientTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstIngredientTitle\" is missing and does not have an android:defaultValue")
            }
            val productTitle : String?
            if (bundle.containsKey("productTitle")) {
                productTitle = bundle.getString("productTitle")
                if (productTitle == null) {
                    throw IllegalArgumentException("Argument \"productTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productTitle\" is missing and does not have an android:defaultValue")
            }
            // choiceRef is read second but goes last, matching the constructor's order.
            return ProductPersonalizeArgs(__productRef, __ingredients, __firstIngredientTitle,
                    productTitle, __choiceRef)
        }
    }
}
