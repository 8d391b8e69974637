package analytics

import app.ui2.StringUtils2

/**
 * The booking details form submitted (AnimationBookingDetailsLayout). No tracker maps it yet.
 */
data object FormSubmittedEvent : StringUtils2()
