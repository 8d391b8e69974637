package app.offer.detail

import product.SimpleProduct

/**
 * A PromoConfig case wrapping a SimpleProduct, which has no choice.
 */
internal data class WithoutChoice(val product: SimpleProduct) : PromoConfig()
