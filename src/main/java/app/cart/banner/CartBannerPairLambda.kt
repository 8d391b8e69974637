package app.cart.banner

/**
 * Combines the cart count and the cart price into a pair.
 */
object CartBannerPairLambda {suspend fun cartBannerPairLambda(cartCount: Int, cartPrice: Double): Pair<Int, Double> { return run {cartCount to cartPrice} }
}
