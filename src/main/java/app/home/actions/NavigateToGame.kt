/*
 * A one-time UI event asking the screen to open a game at the given URL; equality, hash and text
 * all rely on that URL alone.
 */
package app.home.actions

import app.base.BaseUiEvent
import app.fetch2.PaymentUtilsKt.concatThree

internal class NavigateToGame(val gameUrl: String) : BaseUiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToGame) return false
        if (gameUrl != other.gameUrl) return false
        return true
    }

    override fun hashCode(): Int = gameUrl.hashCode()

    override fun toString(): String = concatThree("NavigateToGame(gameUrl=", gameUrl, ")")
}
