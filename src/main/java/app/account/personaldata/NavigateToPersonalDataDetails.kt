package app.account.personaldata

import app.base.BaseUiEvent as UiEvent

/**
 * Navigation action that opens the details of a personal data item.
 */
data class NavigateToPersonalDataDetails(@JvmField val personalDataItem: PersonalDataItem) : UiEvent()
