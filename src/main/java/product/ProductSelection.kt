package product

import android.os.Parcelable

/**
 * A product as the customer configures it before it goes in the cart: a plain product with its
 * ingredients (SimpleProduct) or one with its selected choices (ProductWithChoice).
 */
sealed class ProductSelection(open val productInformation: ProductInfo) : Parcelable {

    /** The price of [quantity] units, the choices that cost extra included. */
    abstract fun totalPrice(quantity: Int): Double
}
