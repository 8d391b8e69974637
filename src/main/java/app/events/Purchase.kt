/*
 * Value object describing a completed order: items, prices, shipping, restaurant location, payment
 * and coupon, plus fixed affiliation, currency and tax. equals and hashCode are written by hand
 * over the same set of fields and compare the Bundle array by content. orderId, itemsRefs and
 * restaurantId take no part in equality. toString prints the items through
 * Logger2.bundlesToString.
 */
package app.events

import android.os.Bundle
import app.ui2.Logger2
import app.ui2.StringUtils2
import java.util.Currency
import java.util.Locale

class Purchase(

    val orderId: String,

    val items: Array<Bundle>,
    val itemsRefs: ArrayList<*>,
    val totalPrice: Double,
    val listPrice: Double,
    val shipping: Double?,
    val shippingTiers: String?,
    val transactionId: String?,
    val shippingMode: String,
    val restaurantId: String?,
    val restaurantName: String?,
    val country: String?,
    val region: String?,
    val city: String?,
    val postalCode: String?,
    val isFavoriteRestaurant: Boolean,
    val paymentMethod: String,
    val coupon: String?
) : StringUtils2() {

    /**
     * Constant label, identical for every instance, so its equality check never separates two
     * purchases.
     */
    val affiliation = "McDo+ Android"
    /**
     * Currency of Locale.FRANCE, the same for every purchase, like affiliation.
     */
    val currency = Currency.getInstance(Locale.FRANCE)
    /**
     * Tax is fixed at 0.0 for every instance, so it never differs in equality or hashing.
     */
    val tax: Double? = 0.0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than an is check: null and subclass instances are never equal
        // to a Purchase.
        if (other?.javaClass != Purchase::class.java) return false
        other as Purchase

        if (affiliation != other.affiliation) return false
        if (currency != other.currency) return false
        // Bundle arrays match only with equal length and pairwise equal elements in the same
        // order.
        if (!items.contentEquals(other.items)) return false
        // Double comparisons follow IEEE rules, so a NaN price or shipping value makes a purchase
        // unequal to an otherwise identical one.
        if (totalPrice != other.totalPrice) return false
        if (listPrice != other.listPrice) return false
        if (shipping != other.shipping) return false
        if (shippingTiers != other.shippingTiers) return false
        if (tax != other.tax) return false
        if (transactionId != other.transactionId) return false

        if (shippingMode != other.shippingMode) return false
        if (restaurantName != other.restaurantName) return false
        if (country != other.country) return false
        if (region != other.region) return false
        if (city != other.city) return false
        if (postalCode != other.postalCode) return false
        if (isFavoriteRestaurant != other.isFavoriteRestaurant) return false
        if (paymentMethod != other.paymentMethod) return false
        // coupon is compared by its real value.
        if (coupon != other.coupon) return false

        return true
    }

    /**
     * Combines each field that equals compares, in a fixed order, multiplying by 31 between steps,
     * so equal purchases always hash alike.
     */
    override fun hashCode(): Int {
        var result = affiliation.hashCode()
        // slot of the always-null coupon shown in toString
        result = 31 * result
        // The empty slot above still multiplies: an affiliation hash of 2 becomes 62 before this
        // line turns it into 31 * 62 plus the currency hash.
        result = 31 * result + currency.hashCode()
        result = 31 * result + items.contentHashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + listPrice.hashCode()
        // A null shipping adds 0, the same as a shipping of 0.0, though equals still tells the two
        // apart.
        result = 31 * result + (shipping?.hashCode() ?: 0)
        result = 31 * result + (shippingTiers?.hashCode() ?: 0)
        result = 31 * result + (tax?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)

        result = 31 * result + shippingMode.hashCode()
        result = 31 * result + (restaurantName?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + isFavoriteRestaurant.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        // coupon closes the chain; reordering these steps changes every resulting hash value.
        result = 31 * result + (coupon?.hashCode() ?: 0)
        return result
    }
    /**
     * Builds the text by concatenation; itemsRefs and restaurantId appear here although equals
     * ignores them, while the coupon value and orderId are not printed.
     */
    override fun toString(): String {
        val itemsString = Logger2.bundlesToString(items)
        return (
                this::class.simpleName + "(" +
                        "affiliation=$affiliation" +" , coupont=null" +
                        ", currency=$currency" +
                        ", items=$itemsString" +
                        ", itemsRefs=$itemsRefs" +
                        ", totalPrice=$totalPrice" +
                        ", listPrice=$listPrice" +
                        ", shipping=$shipping" +
                        ", shippingTiers=$shippingTiers" +
                        ", tax=$tax" +
                        ", transactionId=$transactionId" +

                        ", shippingMode=$shippingMode" +
                        ", restaurantId=$restaurantId" +
                        ", restaurantName=$restaurantName" +
                        ", country=$country" +
                        ", region=$region" +
                        ", city=$city" +
                        ", cp=$postalCode" +
                        ", favoriteRestaurant=$isFavoriteRestaurant" +

                        ", paymentMethod=$paymentMethod" +
                        ")")

    }

}
