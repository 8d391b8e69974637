package checkout

import app.common.mvi.PersonalizeBase

/**
 * Sent by the cart screen's view model when removing an entry left the cart empty
 * (SuspendTask kind 5): the screen showing the cart closes. Carries nothing.
 */
object CloseCart : PersonalizeBase()
