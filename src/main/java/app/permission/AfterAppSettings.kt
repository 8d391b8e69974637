/*
 * Return from app settings; the view model then rechecks this permission.
 */
package app.permission

import app.base.BaseUiEvent

data class AfterAppSettings(
    val permission: String,
    val resultCode: Int
) : BaseUiEvent()
