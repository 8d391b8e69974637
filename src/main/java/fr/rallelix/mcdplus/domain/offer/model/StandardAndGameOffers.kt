/*
 * Holds two offer lists, each with a flag saying whether more remain.
 */
package fr.rallelix.mcdplus.domain.offer.model

data class StandardAndGameOffers(
    val standardOffers: List<Offer>,
    val gameOffers: List<Offer>,
    val hasMoreStandardOffers: Boolean,
    val hasMoreGameOffers: Boolean
)
