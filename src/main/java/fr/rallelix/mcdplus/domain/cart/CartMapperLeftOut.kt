// Left out of the build (build/left-out.txt): the first commit's lines that CartMapper.kt no longer holds, moved
// here unchanged, in the declaration they stood in. Why: CartEntry.Product's parameters are productId, title and
// offered (its id is the cart line's own id, a new UUID), so the named arguments id, description and isOffered are
// passed under those names.
package fr.rallelix.mcdplus.domain.cart
fun toCartProduct(product: ProductSelection, quantity: Int, reward: RewardSimple?): fr.rallelix.mcdplus.domain.cart.CartEntry.Product {
    return fr.rallelix.mcdplus.domain.cart.CartEntry.Product(
        id = product.details.productRef,
        description = product.details.title,
        isOffered = product.details.offered ?: false,
    )
}
