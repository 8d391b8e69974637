package app.account.personaldata

import app.events.UiEvent

/**
 * Navigation action that opens the details of a personal data item.
 */
data class NavigateToPersonalDataDetails(@JvmField val personalDataItem: PersonalDataItem) : UiEvent()
