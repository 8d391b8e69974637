package app.cartstore

/**
 * Adapter: the cart under the name the reorder's cart step (app.reorder.CartAddProductsLambda) casts it to; the
 * app's one cart is app.store.CartStore (the cart's readers cast their CartContract to it).
 */
typealias CartStore = app.store.CartStore
