/*
 * Event sent for a clicked product offer, carrying that offer.
 */
package app.cart.ui

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

data class ShowOfferDetails(val productOffer: ProductOffer) : PersonalizeBase()
