/*
 * Models a remove-from-cart event as a value. Six constructor properties and a currency and brand
 * fixed when the object is built are all compared in equals, folded into hashCode with a
 * multiply-by-31 chain, and printed by toString, so equal events hash alike.
 */
package app.events

import app.ui2.StringUtils2
import java.util.Currency
import java.util.Locale

class RemoveFromCart(
    val itemName: String,
    val price: Double,
    val itemId: String,
    val listPrice: Double,
    val quantity: Int,
    val itemCategory: String,
): StringUtils2() {
    /**
     * Taken from the France locale, so every instance holds the same currency, which still counts
     * in equals and hashCode.
     */
    val currency = Currency.getInstance(Locale.FRANCE)
    /**
     * Always the empty string here, never null, so the null guard in hashCode never yields 0.
     */
    val itemBrand: String? = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveFromCart) return false

        if (currency != other.currency) return false
        if (itemName != other.itemName) return false
        // compareTo rather than == makes NaN equal NaN and 0.0 differ from -0.0, matching the
        // Double.hashCode used below.
        if (price.compareTo(other.price) != 0) return false
        if (itemId != other.itemId) return false
        if (listPrice.compareTo(other.listPrice) != 0) return false
        if (quantity != other.quantity) return false
        if (itemCategory != other.itemCategory) return false
        if (itemBrand != other.itemBrand) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + listPrice.hashCode()
        result = 31 * result + quantity
        result = 31 * result + itemCategory.hashCode()
        result = 31 * result + (itemBrand?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RemoveFromCart(currency=$currency, itemName=$itemName, price=$price, itemId=$itemId, listPrice=$listPrice, quantity=$quantity, itemCategory=$itemCategory, itemBrand=$itemBrand)"
    }

}
