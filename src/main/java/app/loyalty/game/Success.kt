package app.loyalty.game

import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel

/** Success state of a game token pack. */
data class Success(
    override val gameTokenPack: GameTokenPackUiModel,
    val hasPlayerProfile: Boolean,
) : TokenPackSource()
