package app.loyalty.game

import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel

/** Success state of a game token pack. */
data class GameTokenPackSuccess(
    val gameTokenPack: GameTokenPackUiModel,
    val hasPlayerProfile: Boolean,
) : TokenPackSource() {
    // TokenPackSource is Java: its pack is given through the getter it declares.
    override fun getTokenPack(): GameTokenPackUiModel = gameTokenPack
}
