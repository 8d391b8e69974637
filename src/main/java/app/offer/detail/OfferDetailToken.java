/*
 * A final class that declares no fields or methods.
 */
package app.offer.detail;

public final class OfferDetailToken {}
