package app.offer.detail

/**
 * The game an offer of type OfferType.Game belongs to, as offerTrackingKey() tracks it (gameVariantOf maps the
 * offer's PromoOperationType to it). Its constants carry the operation-type values the server sends
 * (PromoOperationType's "MONOPOLY", "VERRES_COCA", "DEFAULT").
 * Inferred: the tracking key of each variant is that same operation value; no other key string for game offers
 * exists in the project.
 */
enum class GameVariant(val key: String) {
    MONOPOLY("MONOPOLY"),
    VERRES_COCA("VERRES_COCA"),
    DEFAULT("DEFAULT"),
}
