package ui.offer;

/**
 * Empty final class with no fields or methods.
 */
public final class OfferPlaceholder {
}
