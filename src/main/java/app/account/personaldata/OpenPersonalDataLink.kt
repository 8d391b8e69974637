package app.account.personaldata

import app.base.BaseUiEvent as UiEvent

/**
 * Navigation action that opens a personal data link.
 */
data class OpenPersonalDataLink(@JvmField val personalDataItem: PersonalDataItem) : UiEvent()
