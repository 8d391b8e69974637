/*
 * Holds one selected product of a choice, with nested selections and excluded ingredients kept per
 * unit, and makes it Parcelable. expandByQuantity turns a multi-unit selection into single-unit
 * entries, recursing into children. writeToParcel writes every field, nested children included, in
 * one fixed order that the reading side must follow exactly.
 */
package app.choice

import android.os.Parcel
import android.os.Parcelable
import app.product.ExternalTag
import app.startup.ParcelCreatorFactory
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.model.Nutriscore
import fr.rallelix.mcdplus.domain.product.ProductType

/** Represents a single user-selected product choice under a [ResolvedChoice].
 * Uses maps (children, excluded ingredients)
 * indexed by quantity iteration to support multiple units of the same product. */
data class ChoiceSelected(
    val ref: kotlin.String,
    val type: ProductType,
    val choiceRef: kotlin.String,
    val title: kotlin.String,
    val imageUrl: kotlin.String?,
    val costInclusive: Boolean,
    val price: Double,
    val quantity: Int = 0,
    val isOffered: Boolean,
    // quantity iteration -> key -> nested selections
    val children: Map<Int, Map<kotlin.String, List<ChoiceSelected>>> = emptyMap(),
    val healthy: Boolean = false,
    val available: Boolean = true,
    val hasProductInfo: Boolean,
    val ingredients: List<Ingredient>,
    val nutriscore: Nutriscore?,
    // quantity iteration -> excluded ingredients
    val excludedIngredients: Map<Int, List<Ingredient>>,
    val externalTags: List<ExternalTag>
) : Parcelable {

    /** Expand this selection into a flat list: for each unit of [quantity],
     * the expanded children of that unit followed by a single-unit copy with that unit's excluded ingredients. */
    fun expandByQuantity(): List<ChoiceSelected> {
        // A selection with no children and no exclusions is returned whole and keeps its full
        // quantity, even when that quantity is above 1.
        if (children.isEmpty() && excludedIngredients.isEmpty())
            return listOf(this)

        // Units are indexed from 0 up to quantity - 1, and each copy re-keys its exclusions to 0.
        // Example: quantity 2 with excludedIngredients {1: [x]} gives two quantity-1 copies
        // holding {0: []} and {0: [x]}. Quantity 0 gives an empty list, and map entries keyed at
        // or above quantity are dropped.
        return List(quantity) { idx ->
            val base = copy(
                quantity = 1,
                excludedIngredients = mapOf(0 to excludedIngredients[idx].orEmpty())
            )
            // The unit's child groups are merged across their keys and each child is expanded in
            // turn, so deeper levels come out flat too.
            val childItems = children[idx]?.values?.flatten()
                ?.flatMap { it.expandByQuantity() } ?: emptyList()
            childItems + listOf(base)
        }.flatten()
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Booleans are written as the ints 1 or 0, and the order of these calls is the wire
        // format.
        dest.writeString(ref); type.writeToParcel(dest, flags)
        dest.writeString(choiceRef); dest.writeString(title); dest.writeString(imageUrl)
        dest.writeInt(if (costInclusive) 1 else 0); dest.writeDouble(price)
        dest.writeInt(quantity); dest.writeInt(if (isOffered) 1 else 0)
        // Children are written as a count, then per unit its index and group count, then per group
        // its key, size and each child recursively.
        dest.writeInt(children.size)
        children.forEach { (k, v) ->
            dest.writeInt(k); dest.writeInt(v.size)
            v.forEach { (ck, cv) ->
                dest.writeString(ck)
                dest.writeInt(cv.size)
                cv.forEach { it.writeToParcel(dest, flags) }
            }
        }
        dest.writeInt(if (healthy) 1 else 0); dest.writeInt(if (available) 1 else 0)
        dest.writeInt(if (hasProductInfo) 1 else 0)
        dest.writeInt(ingredients.size)
        ingredients.forEach { it.writeToParcel(dest, flags) }
        // A presence flag comes before the enum name so that a null nutriscore can be told apart.
        if (nutriscore == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeString(nutriscore.name) }
        dest.writeInt(excludedIngredients.size)
        excludedIngredients.forEach { (k, v) -> dest.writeInt(k); dest.writeInt(v.size); v.forEach { it.writeToParcel(dest, flags) } }
        dest.writeInt(externalTags.size)
        externalTags.forEach { dest.writeString(it.name) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChoiceSelected> = ParcelCreatorFactory(9) as Parcelable.Creator<ChoiceSelected>
    }
}
