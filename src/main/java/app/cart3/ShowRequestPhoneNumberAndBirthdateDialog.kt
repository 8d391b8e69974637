package app.cart3

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneBirthdayMode

/**
 * The cart's event that asks for the customer's missing phone number and/or birth date (app.cart3.CartViewModel's
 * handleValidityErrors sends it; the cart recap navigates NavigateToPhoneAndBirthdateRequest(mode) on it). Written from
 * those callers: its one member is the request's [mode].
 */
data class ShowRequestPhoneNumberAndBirthdateDialog(val mode: PhoneBirthdayMode) : PersonalizeBase()
