/*
 * Sealed base for configuration entries, each carrying a name and a selected flag.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import androidx.annotation.Keep

@Keep
sealed class AppConfig {
    open var name: String = ""
    open var selected: Boolean = false
}
