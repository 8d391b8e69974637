package app.loyalty.game

import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel

/** Request state of a game token pack. */
data class Request(
    override val gameTokenPack: GameTokenPackUiModel,
    val isConversionInProgress: Boolean,
) : TokenPackSource()
