package app.navigation

import app.base.BaseUiEvent

/** The one-off events of the animation booking payment screen (PaymentAnimationViewModel). */
abstract class PaymentAnimationAction : BaseUiEvent()
