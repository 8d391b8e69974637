/*
 * One display section: an optional header string resource and the config items shown under it.
 */
package app.config

import androidx.annotation.StringRes

data class ConfigSectionModel(
    @StringRes val headerRes: Int?,
    val appConfigItems: List<AppConfigItem>
)
