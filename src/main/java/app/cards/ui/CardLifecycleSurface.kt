package app.cards.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.events3.UiState
import app.ui.components.ColoredTopBar
import com.md.mcdonalds.gomcdo.R

/**
 * The physical card management screen that ManagePhysicalCardFragment shows, written from its call and from the
 * first commit's compiled screen (CardScreensKt, left out): the card's number, the explanation of the actions, a
 * button to link a new card and one to delete the card; without a card, the association's button alone. The card is read again each time [lifecycleOwner] (the
 * fragment's view) starts, so coming back from the association shows the new card.
 */
@Composable
fun CardLifecycleSurface(
    state: UiState,
    hostState: SnackbarHostState,
    cardManager: PhysicalCardManagementViewModel,
    lifecycleOwner: LifecycleOwner,
    onExit: () -> Unit,
) {
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) cardManager.loadCard()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Scaffold(
        topBar = { ColoredTopBar(title = stringResource(R.string.physical_card_management_title), onBack = onExit) },
        snackbarHost = { SnackbarHost(hostState) },
    ) { padding ->
        val card = state as? ManagePhysicalCardState
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (card == null || (card.isLoading && card.physicalCardNumber.isEmpty())) {
                CircularProgressIndicator()
            } else if (card.physicalCardNumber.isEmpty()) {
                // No card yet (inferred: the menu's row opens this screen for every signed-in customer).
                Text(stringResource(R.string.physical_card_none))
                Button(onClick = cardManager::associateNewCard, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.link_physical_card))
                }
            } else {
                Text(stringResource(R.string.physical_card_number_label))
                Text(card.physicalCardNumber)
                Text(stringResource(R.string.physical_card_actions_explanations))
                Button(
                    onClick = cardManager::associateNewCard,
                    enabled = !card.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.associate_new_physical_card)) }
                OutlinedButton(
                    onClick = cardManager::deleteCard,
                    enabled = !card.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.delete_physical_card)) }
            }
        }
    }
}
