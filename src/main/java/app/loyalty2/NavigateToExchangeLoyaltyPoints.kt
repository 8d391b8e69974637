/*
 * Data-class event carrying a GameTokenPackUiModel; equality follows that one field.
 */
package app.loyalty2

import app.loyalty.game.AbstractEventHandler
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel

internal data class NavigateToExchangeLoyaltyPoints(val gameTokenPack: GameTokenPackUiModel) : AbstractEventHandler()
