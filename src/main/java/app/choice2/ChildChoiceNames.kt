package app.choice2

import app.choice.ChoiceContentGroup
import app.choice.ChoiceContentRepository
import app.choice.ChoiceSelected
import app.choice.MulticompoSelector
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.ui.choice.model.ChoiceGroupMapper
import fr.rallelix.mcdplus.ui.choice.model.ChoiceGroupUi

/**
 * Adapters: the names under which ChildChoiceViewModel (another version of the choice screen's view model) reaches
 * the project's choice classes.
 */

/** The choice screen's state: the project's states (ChoiceLoading, ChoiceLoaded, ChoiceError) share this base. */
typealias ChoiceState = TrackerFactoryHolder

/**
 * A sub-choice of a chosen product under the view model's argument names, which follow the project's ChildChoice
 * fields in their order (a node's position, product ref, product title, then its choice's label), as
 * ChoiceContentRepository.findContentGroup matches them.
 */
fun ChildChoice(parentChoiceLabel: Int, childChoiceLabel: String, childNutritionLabel: String, childTaste: String) =
    ChildChoice(
        quantityPosition = parentChoiceLabel,
        parentChoiceRef = childChoiceLabel,
        parentChoiceLabel = childNutritionLabel,
        childChoiceLabel = childTaste,
    )

/**
 * The group as the screen shows it, under the view model's argument names: [nodes] are the selections already made
 * (by ref), [colored] whether a sub-choice of the same choice follows.
 */
fun ChoiceGroupMapper.mapToUi(
    choiceGroup: ChoiceContentGroup,
    nodes: Map<String, List<ChoiceSelected>>,
    colored: Boolean,
): ChoiceGroupUi = mapToUi(choiceGroup, nodes.mapValues { it.value.toMutableList() }, colored)

/** saveSelection for the view model's List of the checked entries. */
fun ChoiceContentRepository.saveSelection(
    parentId: String,
    choiceLabel: String,
    childChoice: ChildChoice,
    selectedItems: List<ChoiceSelected>,
) = saveSelection(parentId, choiceLabel, childChoice, ArrayList(selectedItems))

/** trimAndSave for the view model's List of the checked entries. */
fun MulticompoSelector.trimAndSave(productId: String, selectionKey: String, selections: List<ChoiceSelected>) =
    trimAndSave(productId, selectionKey, ArrayList(selections))
