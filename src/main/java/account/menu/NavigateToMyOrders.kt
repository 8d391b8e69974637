package account.menu

import app.common.mvi.PersonalizeBase

/** Account screen event: open the user's orders (sent once the account has loaded). */
object NavigateToMyOrders : PersonalizeBase()
