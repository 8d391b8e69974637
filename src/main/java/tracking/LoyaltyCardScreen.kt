package tracking

import app.events.UserEvent

/**
 * The loyalty bar code screen (LoyaltyBarCodeFragment). No tracker maps it yet.
 */
data object LoyaltyCardScreen : UserEvent()
