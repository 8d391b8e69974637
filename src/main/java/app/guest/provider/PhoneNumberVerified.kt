package app.guest.provider

import app.common.mvi.PersonalizeBase

/**
 * Sent after the guest's phone number is verified when no next order step is to be opened (edit
 * mode, or no next step could be worked out): the screen goes back to the payment recap.
 * Written: the class exists nowhere (GuestPhoneNumberVerificationViewModel names it in its own
 * package, beside NavigateToNextOrderStep; the fragment's guestphone.NavigateToPaymentRecapEvent).
 */
object PhoneNumberVerified : PersonalizeBase()
