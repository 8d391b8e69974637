package app.events

/**
 * The phone verification screen (PhoneVerificationFragment). No tracker maps it yet.
 */
data object PhoneVerificationScreenView : UserEvent()
