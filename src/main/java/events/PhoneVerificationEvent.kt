package events

import app.events.UserEvent

/**
 * The phone verification screen of the registration (RegisterVerifyPhoneFragment). No tracker maps it yet.
 */
data object PhoneVerificationEvent : UserEvent()
