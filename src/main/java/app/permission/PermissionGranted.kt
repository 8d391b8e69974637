/*
 * Event sent by the permission check for a granted permission.
 */
package app.permission

import app.base.BaseUiEvent

data class PermissionGranted(val permission: String) : BaseUiEvent()
