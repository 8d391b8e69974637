package app.loyalty.game

import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel

/** Request state of a game token pack. */
data class GameTokenPackRequest(
    val gameTokenPack: GameTokenPackUiModel,
    val isConversionInProgress: Boolean,
) : TokenPackSource() {
    // TokenPackSource is Java: its pack is given through the getter it declares.
    override fun getTokenPack(): GameTokenPackUiModel = gameTokenPack
}
