package app.loyalty.offer

/**
 * What the product screen's cart button does (CartActionState.state): edit a cart entry, add an
 * offer's product, or add the product to the cart. Written: the type exists nowhere; its constants
 * are the three ProductEditViewModel picks from, in its order.
 */
enum class CartActionMode {
    EDITING,
    OFFERING,
    ADDING_TO_CART,
}
