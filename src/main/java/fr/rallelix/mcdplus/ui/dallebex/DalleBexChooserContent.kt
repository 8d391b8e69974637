package fr.rallelix.mcdplus.ui.dallebex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.collectStateAndEvents
import app.delivery.cgu.DisplayDeliveryCgu
import app.renlato.DalleBexLoadingError
import app.renlato.DalleBexSelectedState
import app.renlato.DalleBexState
import app.renlato.DalleBexViewModel
import app.renlato.SelectionConfirmed
import app.renlato.SelectionDidNotChange
import app.ui3.getDalleBexNameRes
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

/**
 * The eat type chooser's body: a card for each eat type that the view model shows (only an open one can be picked),
 * and the confirm button, enabled once one is picked; the view model's answer to the confirmation
 * ([SelectionConfirmed], or [SelectionDidNotChange] for the eat type already in use) hands the eat type to
 * [onSelected]; delivery at a restaurant whose partner's terms the customer has not accepted yet
 * ([DisplayDeliveryCgu]) hands the terms to [onDisplayDeliveryCgu]. A loading error shows the error text.
 * Written: the composable existed nowhere; the first commit's other form of this body (app.renlato's
 * DalleBexContent, which waits on components that exist nowhere) lays out the same cards, test tags and button.
 */
@Composable
fun DalleBexChooserContent(
    viewModel: DalleBexViewModel,
    onSelected: (DalleBex) -> Unit,
    onDisplayDeliveryCgu: (DeliveryCgu) -> Unit,
) {
    val (state, events) = collectStateAndEvents(viewModel)
    var failed by remember { mutableStateOf(false) }

    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is SelectionConfirmed -> onSelected(event.dalleBex)
                is SelectionDidNotChange -> onSelected(event.dalleBex)
                is DisplayDeliveryCgu -> onDisplayDeliveryCgu(event.deliveryCgu)
                is DalleBexLoadingError -> failed = true
            }
        }
    }

    val eatTypes: Map<DalleBex, BusinessStatus> = when (state) {
        is DalleBexState -> state.eatTypesWithStatus
        is DalleBexSelectedState -> state.eatTypesWithStatus
        else -> emptyMap()
    }
    val selected = (state as? DalleBexSelectedState)?.dalleBex

    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.xsmall))) {
        Text(text = stringResource(R.string.choose_eat_type), style = MaterialTheme.typography.titleMedium)
        // The eat-in or table service card last, as the first commit's content orders its three cards.
        eatTypes.toList().sortedBy { (type, _) -> type == DalleBex.EAT_IN || type == DalleBex.SAT }.forEach { (type, status) ->
            val isOpen = status.isOpen()
            OutlinedCard(
                onClick = { viewModel.loadSelectedDalleBex(type) },
                enabled = isOpen,
                border = BorderStroke(if (type == selected) 2.dp else 1.dp, MaterialTheme.colorScheme.outline),
                modifier = Modifier.fillMaxWidth().testTag("dalleBexItem:$type:$isOpen"),
            ) {
                Text(text = stringResource(type.getDalleBexNameRes()), modifier = Modifier.padding(16.dp))
            }
        }
        if (failed) {
            Text(text = stringResource(R.string.error), color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = viewModel::confirmSelection,
            enabled = state is DalleBexSelectedState && !state.isSelectionInProgress,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.all_validate))
        }
    }
}
