package account.menu

import app.common.mvi.PersonalizeBase

/** Account screen event for a signed-in user: AccountFragmentCallback opens the full-screen web view. */
object NavigateToRestaurantSelection : PersonalizeBase()
