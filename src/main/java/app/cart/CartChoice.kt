/*
 * Represents one cart line for a product choice. Nested sub-choices are keyed first by unit index
 * and then by a string key, and excluded ingredients are keyed by unit index. The class is
 * serializable through kotlinx and parcelled by hand. expandToItems recursively flattens a line
 * into single-quantity entries, collectChoices gathers only the direct nested choices, and
 * writeToParcel writes every field in one fixed order.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2

import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductType

import kotlinx.serialization.Serializable

@Serializable
data class CartChoice(
    val ref: String,

    val type: ProductType,
    val choiceRef: String,
    val title: String,

    val unitPrice: Double = 0.0,
    val quantity: Int = 1,
    val costInclusive: Boolean = true,
    val choices: Map<Int, Map<String, List<CartChoice>>> = emptyMap(),
    val isOffered: Boolean = false,
    val excludedIngredients: Map<Int, List<Ingredient>>
) : Parcelable {
    /**
     * Expands this choice unit by unit over [quantity]: the expanded nested [choices]
     * of each unit, followed by a copy of this choice with a quantity of 1 and
     * the [excludedIngredients] of that unit.
     *
     * @return This choice alone when it has neither [choices] nor [excludedIngredients].
     */
    fun expandToItems(): List<CartChoice> = when {
        choices.isEmpty() && excludedIngredients.isEmpty() -> listOf(this)
        else -> List(quantity) { index ->
            val items = choices[index]
                    ?.flatMap { it.value }
                    ?.flatMap { it.expandToItems() }
                    ?: emptyList()

            // The copy keeps the whole choices map, and its exclusions are re-keyed to index 0 so
            // they describe its single unit. For example, with quantity 2, choices {0: {"a": [x]}}
            // and excluded {1: [i]}, the result is x's expansion, then a copy with {0: []}, then a
            // copy with {0: [i]}. Choice indexes at or above quantity are ignored.
            val ii = listOf(
                    copy(
                            quantity = 1,
                            excludedIngredients = mapOf(0 to excludedIngredients[index].orEmpty())
                    )
            )

            items + ii
        }.flatten()
    }

    /**
     * Takes one level only, across all units and keys, without recursing or expanding quantities,
     * and returns a new mutable list each time.
     */
    fun collectChoices(): ArrayList<CartChoice> {
        val mutableList = ArrayList<CartChoice>()
        choices.values
                .flatMapTo(mutableList) { choicesByRef -> choicesByRef.flatMap { it.value } }
        return mutableList
    }

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0, and each map is written as its size followed by its entries,
     * so reading must follow exactly this order. Nested choices recurse through this same method.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ref)
        type.writeToParcel(parcel, flags)
        parcel.writeString(choiceRef)
        parcel.writeString(title)
        parcel.writeDouble(unitPrice)
        parcel.writeInt(quantity)
        parcel.writeInt(if (costInclusive) 1 else 0)
        parcel.writeInt(choices.size)
        for ((index, choicesByRef) in choices) {
            parcel.writeInt(index)
            parcel.writeInt(choicesByRef.size)
            for ((key, nestedChoices) in choicesByRef) {
                parcel.writeString(key)
                parcel.writeInt(nestedChoices.size)
                for (choice in nestedChoices) {
                    choice.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(if (isOffered) 1 else 0)
        // Each unit's ingredient list is written as its index, then its count, then each
        // ingredient.
        parcel.writeInt(excludedIngredients.size)
        for ((index, ingredients) in excludedIngredients) {
            parcel.writeInt(index)
            parcel.writeInt(ingredients.size)
            for (ingredient in ingredients) {
                ingredient.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartChoice> = b_2(15)
    }
}
