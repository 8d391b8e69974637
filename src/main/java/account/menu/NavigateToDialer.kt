package account.menu

import app.common.mvi.PersonalizeBase

/** Account screen event: open the phone dialer. */
object NavigateToDialer : PersonalizeBase()
