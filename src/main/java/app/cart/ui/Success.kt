/*
 * The offers screen's loaded state: the listed and in-cart offers, the selected filter and the
 * available filter chips.
 */
package app.cart.ui

import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.offer.model.Offer
import kotlinx.parcelize.Parcelize

@Parcelize
data class Success(
    val offers: List<Offer>,
    val offersInCart: List<Offer>,
    val offerFilterSelected: ListDataSource,
    val offerFilterChip: List<ListDataSource>
) : CardStateBase()
