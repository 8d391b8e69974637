/*
 * Lays out the choice list screen: a lazy list that fills the leftover height, followed by a
 * confirm button for a loaded group that allows more than one iteration. ScreenContentLambda turns
 * the state and the item callbacks into the list content. The button is enabled only once the
 * checked quantities reach the group's minimum iteration. SeeMoreToggle is a clickable see more or
 * see less footer that only reports clicks, leaving the expanded flag to the caller.
 */
@file:JvmName("ChoiceListScreenKt")

package ui.choice.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose2.ScreenContentLambda
import app.choice2.ChoiceInfo
import app.choice2.ChoiceLoaded
import app.choice2.TrackerFactoryHolder
import com.md.mcdonalds.gomcdo.R
import components.Separator
import components.showTextButton
import fr.rallelix.mcdplus.ui.choice.model.ChoiceGroupUi
import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi
import theme.LocalMcDoColors
import app.theme.LocalMcDoSpacing

@Composable
public fun ChoiceListContent(
  state: TrackerFactoryHolder,
  scrollState: LazyListState,
  modifier: Modifier = Modifier,
  onClick: (ChoiceUi) -> Unit,
  onIncrementQuantity: (ChoiceUi) -> Unit,
  onDecrementQuantity: (ChoiceUi) -> Unit,
  onExpandChoices: () -> Unit,
  onConfirm: () -> Unit,
  onProductInfoClick: (String) -> Unit,
) {
  Column(modifier) {
    LazyColumn(
      modifier = Modifier.weight(1f),
      state = scrollState,
      content = remember(state, onClick, onIncrementQuantity, onDecrementQuantity, onExpandChoices,
          onProductInfoClick) {
        ScreenContentLambda(state,
            onClick,
            onIncrementQuantity,
            onDecrementQuantity,
            onExpandChoices,
            onProductInfoClick,
            2)
      },
    )
    // Only a loaded state carries a choice group, and the smart cast makes choiceGroup readable
    // inside this block.
    if ((state is ChoiceLoaded)) {
      if (((state.choiceGroup.maxIteration > 1) && state.choiceGroup.choices.isNotEmpty())) {
        val confirmationLabel: String = stringResource(R.string.all_confirm)
        // Iterations left once the quantities of the checked choices are taken out
        val selectedTotal: Int = state.choiceGroup.choices.filter(ChoiceUi::checked).fold(state.choiceGroup.maxIteration,
            { remaining, choice -> (remaining - choice.quantity) })
        // Subtracting the remaining count from maxIteration gives the sum of checked quantities;
        // with maxIteration 3, minIteration 2 and checked quantities 1 and 1, remaining is 1, 3 -
        // 1 = 2 meets 2, and the button is enabled.
        showTextButton(confirmationLabel,
        Modifier.padding(LocalMcDoSpacing.current.large),
            enabled = ((state.choiceGroup.maxIteration - selectedTotal) >= state.choiceGroup.minIteration),
            onClick = onConfirm)
      }
    }
  }
}

@Composable
public fun SeeMoreToggle(
  expanded: Boolean,
  modifier: Modifier,
  onClick: () -> Unit,
) {
  Column(modifier.clickable { onClick() }) {
    // The label reflects the state that a click will leave, so an expanded list offers see less.
    val toggleLabel: String = if (expanded) stringResource(R.string.see_less) else stringResource(R.string.see_more)
    Text(
      text = toggleLabel,
      modifier = Modifier.fillMaxWidth().padding(vertical = LocalMcDoSpacing.current.large),
      color = LocalMcDoColors.current.text.action,
      textAlign = TextAlign.Center,
    )
    Separator()
  }
}

private val sampleChoiceInfo: ChoiceInfo = ChoiceInfo("Choix du produit",
"Label", false, null, true, false)

/**
 * Fixed ChoiceGroupUi with no choices, built from positional arguments.
 */
private val sampleChoiceGroup: ChoiceGroupUi = ChoiceGroupUi("ref", "Label", 1, false, 2, emptyList(),
    true, true)
