/*
 * Decides whether the web screen hides its toolbar or shows it.
 */
package fr.rallelix.mcdplus.ui.web

import androidx.annotation.Keep

@Keep
enum class GenericWebViewDisplay {
    FULLSCREEN,
    DEFAULT
}
