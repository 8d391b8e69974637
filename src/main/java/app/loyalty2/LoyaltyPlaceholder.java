package app.loyalty2;

/**
 * Class with no fields, methods or behavior.
 */
public final class LoyaltyPlaceholder {
}
