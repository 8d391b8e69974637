package tracking

import app.events.UserEvent

/**
 * The loyalty screen (LoyaltyFragment). No tracker maps it yet.
 */
data object LoyaltyScreen : UserEvent()
