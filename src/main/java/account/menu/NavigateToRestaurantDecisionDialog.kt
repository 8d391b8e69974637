package account.menu

import app.common.mvi.PersonalizeBase

/**
 * Account screen event for a guest: AccountFragmentCallback shows the message dialog that asks to
 * log in or register to play.
 */
object NavigateToRestaurantDecisionDialog : PersonalizeBase()
