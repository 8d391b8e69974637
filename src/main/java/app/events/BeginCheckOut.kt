/*
 * Value object describing a checkout start: total and list prices, shipping mode and item Bundles,
 * plus a currency fixed from the French locale. equals and hashCode are written by hand over the
 * same fields and compare the Bundle array by content. toString prints the items through
 * Logger2.bundlesToString.
 */
package app.events

import android.os.Bundle
import app.ui2.Logger2
import app.ui2.StringUtils2
import java.util.Currency
import java.util.Locale

class BeginCheckOut(
    val totalPrice: Double,
    val listPrice: Double,
    val shippingMode: String,
    val items : Array<Bundle>
) : StringUtils2() {
    /**
     * Every instance gets the currency of Locale.FRANCE, so this field never differs between two
     * checkouts.
     */
    val currency = Currency.getInstance(Locale.FRANCE)


    /**
     * Equality includes shippingMode; checkouts differing only there are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: null or any subclass instance returns false, which keeps equals
        // symmetric.
        if (other?.javaClass != BeginCheckOut::class.java) return false
        other as BeginCheckOut

        if (currency != other.currency) return false
        // Arrays compare element by element in order, so the same Bundles in another order are
        // unequal.
        if (!items.contentEquals(other.items)) return false
        // Plain Double comparison: a NaN total makes an object unequal to an otherwise identical
        // copy.
        if (totalPrice != other.totalPrice) return false
        if (listPrice != other.listPrice) return false
        if (shippingMode != other.shippingMode) return false

        return true
    }

    /**
     * Mixes only fields that equals compares, multiplying by 31 between steps, so equal checkouts
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + items.contentHashCode()
        result = 31 * result + totalPrice.hashCode()
        // slot of the always-null coupon shown in toString
        result = 31 * result
        result = 31 * result + listPrice.hashCode()
        result = 31 * result + shippingMode.hashCode()
        return result
    }
    override fun toString(): String {
        // Items are rendered through Logger2.bundlesToString rather than the array's default text.
        val itemsString = Logger2.bundlesToString(items)
        return (
                this::class.simpleName +
                        "(currency=$currency" +
                        " , items=$itemsString" +
                        ", totalPrice=$totalPrice" +
                        ", coupon=null" +
                        ", listPrice=$listPrice" +
                        ")"
                )

    }
}
