/*
 * Maps an offer's type to a tracking key: loyalty and promotion use fixed keys, games use their
 * variant's key.
 */
package app.offer.detail

import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.offer.model.PromoOperationType

fun ProductOffer.offerTrackingKey(): String = when (val type = offerType) {
    is OfferType.Loyalty -> "bonus_fid"
    is OfferType.Game -> gameVariantOf(type).key
    OfferType.Promotion -> "offer"
}

/**
 * Only MONOPOLY and COCA_GLASS get their own variant; every other operation type falls back to
 * DEFAULT.
 */
fun gameVariantOf(type: OfferType.Game): GameVariant = when (type.promoOperationType) {
    PromoOperationType.MONOPOLY -> GameVariant.MONOPOLY
    PromoOperationType.COCA_GLASS -> GameVariant.VERRES_COCA
    else -> GameVariant.DEFAULT
}
