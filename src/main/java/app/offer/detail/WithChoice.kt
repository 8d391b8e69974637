package app.offer.detail

import product.ProductWithChoice

/**
 * A PromoConfig case wrapping a ProductWithChoice.
 */
internal data class WithChoice(val product: ProductWithChoice) : PromoConfig()
