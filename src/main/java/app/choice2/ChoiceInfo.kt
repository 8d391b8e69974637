/*
 * Groups the choice screen details that NextChildChoice carries along with a child choice.
 */
package app.choice2

import fr.rallelix.mcdplus.domain.choice.ChildChoice

data class ChoiceInfo(val productName: String, val choiceLabel: String, val isEditMode: Boolean, val childChoice: ChildChoice?, val isNutriscoreVisible: Boolean, val isReward: Boolean)
