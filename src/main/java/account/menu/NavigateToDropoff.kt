package account.menu

import app.common.mvi.PersonalizeBase

/** Account screen event: open the drop-off screen (sent once the account has loaded). */
object NavigateToDropoff : PersonalizeBase()
