/*
 * An abstract class that declares no fields or methods.
 */
package app.offer.detail;

public abstract class OfferDetailHolder {}
