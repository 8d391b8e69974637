/*
 * Fetches cart tips for the currently selected restaurant, returning null when nothing is selected
 * or when the fetch result holds a failure.
 */
package app.cart2

import app.product.SerializerMarker
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.domain.model.CartTipsProduct

class CartTipsUseCase(
    private val restaurantProvider: DalleBexProvider2,
    private val tipsRepository: SerializerMarker,
) {

    suspend operator fun invoke(): CartTipsProduct? {
        val (type, restaurant) = restaurantProvider.currentSelection() ?: return null
        return tipsRepository.fetchCartTips(type, restaurant.id).getOrNull()
    }

}
