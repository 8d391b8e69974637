package app.ui2;

/**
 * Root of the user-property events (BirthMonth, BirthYear, LoyaltyStatus, ConnectionStatusState).
 * It declares no state or behavior.
 */
public abstract class BaseEvent {
}
