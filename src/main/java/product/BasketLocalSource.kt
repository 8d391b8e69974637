package product

import app.product.SealedMarker
import fr.rallelix.mcdplus.domain.cart.CartContract

/**
 * What the product screen counts a product's capping against: the cart and the product details. Written from its
 * callers (the type exists nowhere): Koin builds it from the CartContract and the SealedMarker (app.di4
 * ServiceDefinitionsA kind 3), and ProductEditViewModel.remainingQuantity reads the two back as [cartStore] (cast to
 * the app's CartStore) and [productDetailCache] (cast to ProductDetailCache).
 */
class BasketLocalSource(
    val cartStore: CartContract,
    val productDetailCache: SealedMarker,
)
