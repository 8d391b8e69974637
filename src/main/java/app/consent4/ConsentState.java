package app.consent4;

/**
 * Base type with no members. LoadedConsent is one of its states.
 */
public abstract class ConsentState {
}
