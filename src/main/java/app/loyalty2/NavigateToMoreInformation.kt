package app.loyalty2

import app.loyalty.game.AbstractEventHandler
import fr.rallelix.mcdplus.domain.fidelity.model.Program

/**
 * Loyalty screen event: open the program's "more information" page with the member's available points and
 * the points still missing for the next reward (-1 when no reward is left), as ActionDispatcher kind 23
 * builds it. The program may be null.
 */
data class NavigateToMoreInformation(
    val program: Program?,
    val availablePoints: Int,
    val nextRewardGap: Int,
) : AbstractEventHandler()
