/*
 * Display state for a playable game, holding its URL and an optional access title.
 */
package app.teaser

import app.ui3.StreamConfigKt

data class ReadyState(
    val accessTitle: String?,
    val gameUrl: String
) : StreamConfigKt() {
    override fun toString(): String = "Ready(accessTitle=$accessTitle, gameUrl=$gameUrl)"
}
