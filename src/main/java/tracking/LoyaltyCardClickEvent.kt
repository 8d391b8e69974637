package tracking

/**
 * The loyalty card opened (ActionDispatcher): the card-open event that the account and home screens track as
 * app.events.FidelityCardDisplayed before opening the same card (LoyaltyViewModel's import of this name points there).
 */
typealias LoyaltyCardClickEvent = app.events.FidelityCardDisplayed
