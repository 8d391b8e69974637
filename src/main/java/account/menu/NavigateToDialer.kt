package account.menu

import app.common.mvi.PersonalizeBase

/** Account screen event from the guest header's register button: AccountFragmentCallback opens registration. */
object NavigateToDialer : PersonalizeBase()
