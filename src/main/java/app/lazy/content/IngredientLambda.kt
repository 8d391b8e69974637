/*
 * Holds several layout and text callbacks over one argument list, chosen by kind. Kind 0 walks the
 * rows stored in args and places each child at its recorded offset plus the row's visual offset.
 * Kind 2 and the fallback place every Placeable in args at the origin, and kind 1 maps an
 * ingredient to a lowercase label. The placing kinds need a PlacementScope receiver and return
 * Unit.
 */
package app.lazy.content

import core.Preconditions
import fr.rallelix.mcdplus.domain.product.ExcludedIngredientDomain
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.IngredientParent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import java.util.ArrayList
import java.util.Locale

/**
 * Kinds 0, 2 and the rest place the entries of [args]; kind 1 turns an ingredient into its
 * lowercase label, without a trailing "s" when its ref is listed in [args].
 */
class IngredientLambda(
    val kind: Int,
    val args: ArrayList<Any?>
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val measureScope = receiver as Placeable.PlacementScope
                val size = args.size
                for (rowIndex in 0 until size) {
                    val rowInfo = args[rowIndex] as AnimationBookingDetailsLayout
                    val placeables = rowInfo.children
                    val reverse = rowInfo.reversed
                    // Int.MIN_VALUE marks a row whose position has not been set yet, so such a row
                    // goes through the precondition failure before its children are read.
                    if (rowInfo.position == Int.MIN_VALUE) {
                        Preconditions.fail("position() should be called first")
                    }
                    val sizeItems = placeables.size
                    for (itemIdx in 0 until sizeItems) {
                        val item = placeables[itemIdx] as Placeable
                        val offsets = rowInfo.placeableOffsets
                        // placeableOffsets holds two ints per child, x then y, so child n reads
                        // slots 2n and 2n+1. For x=10 and y=20 the packed value is (10 shl 32) or
                        // 20; masking y with 0xffffffff keeps a negative y from filling the high
                        // bits.
                        val index = itemIdx * 2
                        // x in the high and y in the low 32 bits
                        val offset = Offset.add(
                            (offsets[index + 1].toLong() and 0xffffffffL) or (offsets[index].toLong() shl 32),
                            rowInfo.visualOffset
                        )
                        // Reversed rows go through placeReversed and others through placeOffset,
                        // both with the same summed offset.
                        if (reverse) {
                            Placeable.PlacementScope.placeReversed(measureScope, item, offset)
                        } else {
                            Placeable.PlacementScope.placeOffset(measureScope, item, offset)
                        }
                    }
                }
                Unit
            }

            1 -> {
                val ingredient = receiver as IngredientParent
                // Only the ref and label are read, and the trailing s is matched
                // case-insensitively. For the label "Tomatoes", the result is "tomatoe" when its
                // ref is in args and "tomatoes" otherwise.
                when (ingredient) {
                    is Ingredient -> ingredient.ref to ingredient.label
                    is ExcludedIngredientDomain -> ingredient.ingredientRef to ingredient.label
                }.let { (ref, label) ->
                    if (args.contains(ref) && label.endsWith("s", true)) {
                        label.take((label.length - 1).coerceAtLeast(0))
                            .lowercase(Locale.getDefault())
                    } else {
                        label.lowercase(Locale.getDefault())
                    }
                }

            }

            2 -> {
                val measureScope = receiver as Placeable.PlacementScope
                val size = args.size
                for (i in 0 until size) {
                    with(measureScope) { (args[i] as Placeable).place(0, 0) }
                }
                Unit
            }

            else -> {
                val measureScope = receiver as Placeable.PlacementScope
                val size = args.size
                for (i in 0 until size) {
                    // Unlike place in kind 2, placeRelative mirrors the position in right-to-left
                    // layouts, so at 0,0 each child sits at the start edge.
                    with(measureScope) { (args[i] as Placeable).placeRelative(0, 0) }
                }
                Unit
            }
        }
    }
}
