package app.loyalty2;

/**
 * Abstract base with no members, extended by LoyaltyNotActivatedState.
 */
public abstract class LoyaltyState {
}
