package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.card.association.AssociatePhysicalCardState
import app.card.association.AssociatePhysicalCardViewModel
import app.card.association.PhysicalCardAssociatedState
import app.events3.UiState
import app.ui.components.ColoredTopBar
import com.md.mcdonalds.gomcdo.R

/**
 * The physical card association screen that AssociatePhysicalCardFragment shows, written from its call and from the
 * first commit's compiled pieces (app.ui.compose2.SwitchLambda kinds 16 and 17: the association form over the view
 * model, then the linked card's summary): the card number field (eight letters or digits, cleaned as typed), its
 * error, and the button that links it; once linked, the card's number and a button that closes the screen.
 */
@Composable
fun AssociatePhysicalCardScreen(state: UiState, onEvent: AssociatePhysicalCardViewModel) {
    Scaffold(
        topBar = { ColoredTopBar(title = stringResource(R.string.link_physical_card), onBack = onEvent::close) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            when (state) {
                is PhysicalCardAssociatedState -> {
                    Text(stringResource(R.string.physical_card_associated))
                    Text(state.cardNumber)
                    Button(onClick = onEvent::close, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.physical_card_associated_close))
                    }
                }
                is AssociatePhysicalCardState -> {
                    Text(stringResource(R.string.physical_card_association_explanation))
                    OutlinedTextField(
                        value = onEvent.cardNumberFlow.value,
                        onValueChange = onEvent::onCardNumberChanged,
                        label = { Text(stringResource(R.string.physical_card_number_label)) },
                        isError = state.error != null,
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    if (state.isLoading) CircularProgressIndicator()
                    Button(
                        onClick = onEvent::associate,
                        enabled = state.isReadyToAssociate && !state.isLoading,
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(R.string.physical_card_associate)) }
                }
                else -> Unit
            }
        }
    }
}
