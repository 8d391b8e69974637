package account.menu

import app.common.mvi.PersonalizeBase

/** Account screen event from the guest header's login button: AccountFragmentCallback opens login. */
object NavigateToDelivery : PersonalizeBase()
