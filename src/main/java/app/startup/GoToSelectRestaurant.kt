package app.startup

import app.common.mvi.PersonalizeBase

/** Start-up action: no restaurant is chosen yet, so the restaurant choice opens first. */
data object GoToSelectRestaurant : PersonalizeBase()
