/*
 * Models one order line as a parcelable tree where child lines sit in items; the menu flags are
 * derived and never written to the parcel.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.product.ExcludedIngredientDomain

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderItem(
    val productRef: String,
    val label: String,
    val type: OrderItemType,
    val choiceRef: String = "",
    val items: List<OrderItem>? = listOf(),
    val quantity: Int,
    val price: Double = 0.0,
    val excludedIngredients: List<ExcludedIngredientDomain>? = listOf(),
    val rewardRef: Int? = null,
    val promo: Boolean = false
) : Parcelable {
    @IgnoredOnParcel
    val isMenu = type == OrderItemType.MENU

    /**
     * True only for a menu whose first child is itself a menu; null or empty items give false.
     */
    @IgnoredOnParcel
    val hasSubMenu = isMenu && items?.firstOrNull()?.isMenu == true
}
