/*
 * Deletes every product entry in the stored cart that carries a reward, and does nothing when
 * there is no cart.
 */
package fr.rallelix.mcdplus.domain.cart

class CartRewardRemover(private val repository: CartContract) {

    suspend fun removeRewardedProducts() {
        val cart = repository.getCart()

        cart?.productEntries?.filter { it.reward != null }?.forEach {
            repository.removeProduct(it.id)
        }

    }
}
