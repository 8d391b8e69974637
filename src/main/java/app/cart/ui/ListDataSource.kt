package app.cart.ui

import com.md.mcdonalds.gomcdo.R

/**
 * The offer-list filter chips: the selected one and the row shown (OfferListCombiner). Parcelled by name in Success.
 * titleRes is the chip's label, as the first commit's chip row reads it (CartItemRenderer kind 0, left out); the
 * wording is inferred.
 */
enum class ListDataSource(val titleRes: Int) {
    OffersApplied(R.string.offers_filter_in_cart),
    All(R.string.offers_filter_all),
    Promo(R.string.offers_filter_promo),
    BonusFidelity(R.string.offers_filter_loyalty),
    CurrentOffer(R.string.offers_filter_game),
}
