/*
 * Holds a game's listing data and maps it to a display state, where a teasing title outranks a
 * game URL and having neither gives UnavailableState.
 */
package app.teaser

import app.ui3.StreamConfigKt

data class GameInfo(
    val name: String,
    val imageUrl: String,
    val gameUrl: String?,
    val accessTitle: String?,
    val teasingTitle: String?
) {
    fun toState(): StreamConfigKt {
        teasingTitle?.let { return TeasingState(it) }
        gameUrl?.let { return ReadyState(accessTitle, it) }
        return UnavailableState
    }

    override fun toString(): String =
        "Game(name=$name, imageUrl=$imageUrl, gameUrl=$gameUrl, accessTitle=$accessTitle, teasingTitle=$teasingTitle)"
}
