package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.events3.UiState
import app.state.viewmodel.EmptyParcelable
import app.ui.components.ColoredTopBar
import com.md.mcdonalds.gomcdo.R
import deletion.FidelityDeletionViewModel
import deletion.confirmDeletion

// The leave-the-programme screen, written from its calls: FidelityDeletionFragment's FidelityDeletion(state, actions,
// onNavigateBackRequested) and FidelityDeletionButton(onDeleteLoyalty), which the meal voucher screen also shows
// (app.functions.DorneVexScreen). What it says is inferred from the flow it ends (LoyaltyEnrollUseCase: the
// membership at the favourite restaurant is deleted and the rewarded products leave the cart).

@Composable
fun FidelityDeletion(
    state: UiState,
    actions: FidelityDeletionViewModel,
    onNavigateBackRequested: () -> Boolean,
) {
    Scaffold(
        topBar = {
            ColoredTopBar(title = stringResource(R.string.loyalty_deletion_title), onBack = { onNavigateBackRequested() })
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(dimensionResource(R.dimen.normal)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.normal)),
        ) {
            Text(stringResource(R.string.loyalty_deletion_explanation))
            // EmptyParcelable: the deletion is running.
            if (state is EmptyParcelable) {
                CircularProgressIndicator()
            } else {
                FidelityDeletionButton(onDeleteLoyalty = actions::confirmDeletion)
            }
        }
    }
}

@Composable
fun FidelityDeletionButton(onDeleteLoyalty: () -> Unit) {
    Button(onClick = onDeleteLoyalty) {
        Text(stringResource(R.string.loyalty_deletion_confirm))
    }
}
