/*
 * Holds two unrelated helpers: a composable that shows the allergen and nutrition entry as a
 * selectable dropdown row with information and arrow icons, and a recursive structural comparison
 * of org.json values. The comparison walks arrays by index, objects by their sorted key sets, and
 * numbers by value.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.message.sheet.SelectableDropdown
import app.ui3.keysArray
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import org.json.JSONArray
import org.json.JSONObject

@Composable
fun showAllergenInfoButton(modifier: Modifier, onClick: () -> Unit) {
    val titleAllergic = string(resource = R.string.product_allergens_and_nutritional_info)
    // The resolved title and the two drawables go into the dropdown, the null arguments are left
    // unset, and onClick is passed straight through.
    SelectableDropdown(null, null, modifier, null, R.drawable.ic_information,
        R.drawable.ic_arrow, null, titleAllergic, onClick)
}
fun jsonDeepEquals(a: Any?, b: Any?): Boolean {
    return when {
        a is JSONArray -> {
            if (b !is JSONArray) {
                false
            } else {
                // Arrays match only with equal length and pairwise-equal elements in index order,
                // so [1,2] and [2,1] differ.
                a.length() == b.length() && (0 until a.length()).all {
                    jsonDeepEquals(a.get(it), b.get(it))
                }
            }
        }
        a is JSONObject -> {
            if (b !is JSONObject) {
                false
            } else {
                // Both key lists are sorted, so member order never affects the result.
                val aKeys = a.keysArray()?.apply { sortWith(String.CASE_INSENSITIVE_ORDER) }
                val bKeys = b.keysArray()?.apply { sortWith(String.CASE_INSENSITIVE_ORDER) }
                // Differing key sets return false at once, and contentEquals also treats two null
                // key arrays as equal.
                if (!aKeys.contentEquals(bKeys)) {
                    false
                } else {
                    // Once the keys match, each value is compared recursively; a null key array
                    // counts as equal.
                    aKeys?.all {
                        jsonDeepEquals(a.get(it), b.get(it))
                    } ?: true
                }
            }
        }
        a is Number -> {
            if (b !is Number) {
                false
            } else {
                when {
                    // Numbers of the same boxed class use plain equality.
                    a::class.java == b::class.java -> a == b
                    // Mixed classes, such as an Integer 1 and a Double 1.0, go through BigDecimal
                    // compareTo, which ignores scale.
                    a.toBigDecimal().compareTo(b.toBigDecimal()) == 0 -> true
                    else -> false
                }
            }
        }
        else -> a == b
    }
}
