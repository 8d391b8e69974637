package account.menu

import app.common.mvi.PersonalizeBase

/** Account screen event for a guest: show the decision dialog instead of the restaurant selection. */
object NavigateToRestaurantDecisionDialog : PersonalizeBase()
