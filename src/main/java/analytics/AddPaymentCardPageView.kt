package analytics

import app.events.UserEvent

/**
 * The add-payment-card page (AddPaymentCardFragment). No tracker maps it yet.
 */
data object AddPaymentCardPageView : UserEvent()
