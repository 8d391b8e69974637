package account.menu

import app.common.mvi.PersonalizeBase

/** Account screen event for a signed-in user: open the restaurant selection. */
object NavigateToRestaurantSelection : PersonalizeBase()
