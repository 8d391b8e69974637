/*
 * Event holding an optional reward and three strings for a choice change; it replaces hashCode and
 * toString but keeps the data-class equals.
 */
package app.loyalty.offer

import app.loyalty.game.AbstractEventHandler
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

data class NavigateToChangeChoice(
    val reward: RewardSimple?,
    val choiceLabel: String,
    val productId: String,
    val productName: String
) : AbstractEventHandler() {
    /**
     * The hash folds in choiceLabel, productId, productName and then reward (0 when null),
     * multiplying by 31 before each addition.
     */
    override fun hashCode(): Int {
        var result = choiceLabel.hashCode()
        result = result * 31 + productId.hashCode()
        result = result * 31 + productName.hashCode()
        return result * 31 + (reward?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "NavigateToChangeChoice(choiceLabel=$choiceLabel, productId=$productId, productName=$productName, reward=$reward)"
}
