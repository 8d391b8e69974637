package homemodel

import app.base.BaseUiEvent

/** Asks the home screen to open the loyalty screen. */
data object ShowLoyaltyEffect : BaseUiEvent()

/**
 * Asks the home screen to open the membership screen (sent instead of ShowLoyaltyEffect when
 * membership is on).
 */
data object ShowMembershipEffect : BaseUiEvent()
