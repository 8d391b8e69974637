/*
 * Holds cart totals, a shipping mode and item Bundles as a value. Equality and hashing are written
 * by hand because data class equality would compare the items array by reference, not content.
 */
package app.events

import android.os.Bundle
import app.ui2.StringUtils2
import java.util.Currency
import java.util.Locale

data class ViewCart(
    val totalPrice: Double,
    val listPrice: Double,
    val shippingMode: String,
    val items: Array<Bundle>
) : StringUtils2() {
    /**
     * Declared in the body, so generated members would skip it. Locale.FRANCE always yields the
     * euro, so the currency check never tells two carts apart.
     */
    val currency: Currency = Currency.getInstance(Locale.FRANCE)

    // shippingMode takes part in equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ViewCart
        if (currency != other.currency) return false
        if (totalPrice != other.totalPrice) return false
        if (listPrice != other.listPrice) return false
        if (shippingMode != other.shippingMode) return false
        // contentEquals compares Bundles pairwise by index, so the same items in another order
        // make two carts unequal.
        if (!items.contentEquals(other.items)) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields enter the hash in the same order that equals checks them, each step multiplying
        // the running result by 31, so equal carts hash alike.
        var result = currency.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + listPrice.hashCode()
        result = 31 * result + shippingMode.hashCode()
        result = 31 * result + items.contentHashCode()
        return result
    }

    /**
     * Like equals, this text includes shippingMode.
     */
    override fun toString(): String =
        "${ViewCart::class.simpleName}(currency=$currency , totalPrice=$totalPrice, listPrice=$listPrice, shippingMode=${shippingMode}items=${items.contentToString()})"
}
