/*
 * Builds the display model of one choice group from the group's content and the selections made so
 * far, which are keyed by choice ref. Each choice gets its quantity from those selections and a
 * remaining-quantity limit shared by the whole group. Healthy choices are then moved ahead of the
 * others.
 */
package fr.rallelix.mcdplus.ui.choice.model

import app.choice.ChoiceContentGroup
import app.choice.ChoiceSelected

class ChoiceGroupMapper(
    private val choiceMapper: ChoiceMapper,
) {

    /**
     * The remaining room is for the whole group, not for each choice. For example, maxIteration 3
     * with selections of quantity 1 and 1, under any refs, leaves 1.
     */
    private fun getChoiceMaxQuantity(
        choiceGroup: ChoiceContentGroup,
        selectedChoices: Map<String, MutableList<ChoiceSelected>>,
    ): Int = choiceGroup.maxIteration - selectedChoices
        .flatMap { it.value }
        .sumOf { it.quantity }

    private fun getChoiceQuantity(
        selectedChoices: Map<String, MutableList<ChoiceSelected>>,
        choice: ChoiceSelected,
    ): Int {
        // When there are no selections at all, the choice's own quantity stands. Otherwise a ref
        // missing from the map counts as 0, and several entries under one ref are summed.
        return if (selectedChoices.isEmpty()) {
            choice.quantity
        } else {
            selectedChoices[choice.ref]?.sumOf { it.quantity } ?: 0
        }
    }

    // Healthy choices come first.
    private fun sortByHealthy(choices: List<ChoiceUi>): List<ChoiceUi> = choices.sortedBy { !it.healthy }

    fun mapToUi(
        choiceGroup: ChoiceContentGroup,
        selectedChoices: Map<String, MutableList<ChoiceSelected>>,
        hasNextChildForSameChoice: Boolean,
    ): ChoiceGroupUi {
        return ChoiceGroupUi(
            ref = choiceGroup.ref,
            choiceLabel = choiceGroup.choiceLabel,
            minIteration = choiceGroup.minIteration,
            costInclusive = choiceGroup.costInclusive,
            maxIteration = choiceGroup.maxIteration,
            choices = sortByHealthy(
                choiceGroup.selected.map { choice ->
                    choiceMapper.mapToUi(
                        choice = choice,
                        costInclusive = choiceGroup.costInclusive,
                        maxQuantity = getChoiceMaxQuantity(choiceGroup, selectedChoices),
                        maxIterationChoice = choiceGroup.maxIteration,
                        quantity = getChoiceQuantity(selectedChoices, choice),
                    )
                },
            ),
            hasNextChildForSameChoice = hasNextChildForSameChoice,
            isUpCharge = choiceGroup.isUpCharge,
        )
    }
}
