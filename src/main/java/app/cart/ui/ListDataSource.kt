package app.cart.ui

/**
 * The offer-list filter chips: the selected one and the row shown (OfferListCombiner). Parcelled by name in Success.
 */
enum class ListDataSource {
    OffersApplied,
    All,
    Promo,
    BonusFidelity,
    CurrentOffer,
}
