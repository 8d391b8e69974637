/*
 * Display state that shows only a teasing title for a game.
 */
package app.teaser

import app.ui3.StreamConfigKt

data class TeasingState(val title: String) : StreamConfigKt() {
    override fun toString(): String = "Teasing(title=$title)"
}
