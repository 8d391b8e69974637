package choicescreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.choice2.ChildChoiceViewModel
import app.choice2.ChoiceLoaded
import app.choice2.NextChildChoice
import app.choice2.NextChoice
import app.ui2.formatCurrency
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.choice.ChildChoice

/**
 * One step of a menu (a choice of the product: its side, its drink...) in the form ChoiceFragment calls it. Written:
 * the screen exists nowhere in source form (the project's list, ui.choice.compose.ChoiceListContent, hands its rows
 * to app.compose2.ScreenContentLambda kind 2, an R8 class left out).
 * It shows the product's name, the step's label and the step's choices, those that cost more with their price
 * (ChoiceUi.isOffered: the choice is neither cost-inclusive nor offered, ChoiceMapper). A tap goes to
 * [ChildChoiceViewModel.selectChoice]; a step that allows more than one choice confirms with its button, enabled once
 * the step's minimum is taken, as ChoiceListContent enables it. The view model's next step goes to
 * [navigateToNextChoice] (the next choice or the product) or to [navigateToNextChildForSameChoice] (a sub-choice of
 * the product just chosen); a choice with nutrition information opens it ([navigateToProductInfo]).
 */
@Composable
fun ChoiceScreen(
    viewModel: ChildChoiceViewModel,
    navigateUp: () -> Unit,
    navigateToProductInfo: (String) -> Unit,
    navigateToNextChoice: (Boolean) -> Unit,
    navigateToNextChildForSameChoice: (ChildChoice) -> Unit,
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is NextChoice -> navigateToNextChoice(effect.reProposeSecondaryProduct)
                is NextChildChoice -> navigateToNextChildForSameChoice(effect.childChoice)
            }
        }
    }
    val info = state.trackerFactory
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = navigateUp) { Text("<") }
            Text(info.productName, style = MaterialTheme.typography.titleLarge)
        }
        Text(info.choiceLabel, style = MaterialTheme.typography.titleMedium)
        val loaded = state as? ChoiceLoaded ?: return@Column
        val group = loaded.choiceGroup
        group.choices.filter { it.name.isNotBlank() }.forEach { choice ->
            Row(
                Modifier.fillMaxWidth().clickable { viewModel.selectChoice(choice) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(if (choice.checked) "✓" else "○", Modifier.padding(end = 8.dp))
                Text(choice.name, Modifier.weight(1f))
                if (choice.isOffered && choice.price > 0) Text("+" + choice.price.formatCurrency())
                if (choice.isNutritionAvailable) {
                    TextButton(onClick = { navigateToProductInfo(choice.ref) }) { Text("i") }
                }
            }
        }
        if (group.maxIteration > 1 && group.choices.isNotEmpty()) {
            val taken = group.choices.filter { it.checked }.sumOf { it.quantity }
            Button(
                onClick = viewModel::confirmSelection,
                enabled = taken >= group.minIteration,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.all_confirm)) }
        }
    }
}
