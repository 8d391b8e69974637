/*
 * Display state of one choice group, with helpers the screen reads about its mix of healthy
 * choices and its total quantity.
 */
package fr.rallelix.mcdplus.ui.choice.model

data class ChoiceGroupUi(
    val ref: String,
    val choiceLabel: String,
    val minIteration: Int,
    val costInclusive: Boolean?,
    val maxIteration: Int,
    val choices: List<ChoiceUi>,
    val hasNextChildForSameChoice: Boolean,
    val isUpCharge: Boolean,
) {

    private val hasHealthy = choices.any { it.healthy }
    private val hasUnhealthy = choices.any { !it.healthy }

    /**
     * False for an empty list, and for a list that is all healthy or all unhealthy.
     */
    internal fun canExpandChoices(): Boolean = hasHealthy && hasUnhealthy

    internal fun totalQuantity(): Int = choices.sumOf { it.quantity }
}
