/*
 * Maps the string type of an order line to an enum, and on to the product type used by the product
 * domain.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.product.ProductType

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class OrderItemType(val value: String) : Parcelable {
    PRODUCT("product"),
    MENU("menu"),
    MULTI_COMPOSITE("multi-composite"),
    NONE("none");

    fun toProductType(): ProductType =
        when (this) {
            PRODUCT -> ProductType.FINISHED
            MENU -> ProductType.MENU
            MULTI_COMPOSITE -> ProductType.MULTI_COMPOSITE
            NONE -> ProductType.NONE
        }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string falls back to NONE.
         */
        fun fromValue(value: String): OrderItemType = entries.find { it.value == value } ?: NONE
    }
}
