package account.menu

import app.common.mvi.PersonalizeBase

/**
 * Account screen event sent once the account has loaded, from the physical-card button when the
 * reference is not a physical card: AccountFragmentCallback opens the card association.
 */
object NavigateToMyOrders : PersonalizeBase()
