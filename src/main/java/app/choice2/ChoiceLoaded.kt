/*
 * State value pairing a ChoiceInfo with a ChoiceGroupUi and a flag for whether all choices are
 * visible.
 */
package app.choice2

import fr.rallelix.mcdplus.ui.choice.model.ChoiceGroupUi

data class ChoiceLoaded(
    val choiceInfo: ChoiceInfo,
    val choiceGroup: ChoiceGroupUi,
    val areAllChoicesVisible: Boolean,
) : TrackerFactoryHolder() {
    override fun getTrackerFactory(): ChoiceInfo = choiceInfo

    override fun toString(): String =
        "Loaded(choiceInfo=$choiceInfo, choiceGroup=$choiceGroup, areAllChoicesVisible=$areAllChoicesVisible)"
}
