package app.offer.detail

/**
 * What an offer's promotion applies to: a product with choices (WithChoice) or a plain product
 * (WithoutChoice).
 */
internal sealed class PromoConfig
