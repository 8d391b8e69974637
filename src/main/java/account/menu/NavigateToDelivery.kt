package account.menu

import app.common.mvi.PersonalizeBase

/** Account screen event: open the delivery partner screen. */
object NavigateToDelivery : PersonalizeBase()
