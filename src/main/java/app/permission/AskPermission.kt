/*
 * Sent by requestPermission when the reminder policy allows asking.
 */
package app.permission

import app.base.BaseUiEvent

data class AskPermission(val permission: String, val showAppSettings: Boolean) : BaseUiEvent()
