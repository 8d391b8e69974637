/*
 * A card request that carries a list of cart entries as missingProducts.
 */
package app.base

import app.payment.card.CardRequest
import fr.rallelix.mcdplus.domain.cart.CartEntry

internal data class BackToCart(
    val missingProducts: List<CartEntry>
) : CardRequest()
