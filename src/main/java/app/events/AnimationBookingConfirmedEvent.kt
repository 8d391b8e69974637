package app.events

import app.ui2.StringUtils2

/**
 * A birthday booking confirmed (BirthdayViewModel tracks it once the booking is made). No tracker maps it yet.
 */
data object AnimationBookingConfirmedEvent : StringUtils2()
