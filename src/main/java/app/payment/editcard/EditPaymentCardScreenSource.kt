package app.payment.editcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import app.bottomsheet.LifecycleAwareContainer
import app.events2.ObserveEventsWithLifecycle
import app.events3.UiState
import app.ui.components.ColoredTopBar
import app.ui.components.TextInputField
import app.ui.components.showTextButton
import com.md.mcdonalds.gomcdo.R
import editcard.CardSavedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Source form of the first commit's EditPaymentCardScreen.kt (compiled Compose output, left out: its lambdas and
 * card fields exist nowhere), under the name and parameters EditPaymentCardFragment calls; the output form stays in
 * that file. Written from its compiled bodies: EditPaymentCardContent (the delete notice, [CardSavedEvent] as
 * SwitchLambda kind 1 takes it, opens a bottom sheet over the screen through LifecycleAwareContainer),
 * EditPaymentCardTopBar and ContentLambda kind 0 / LoadedContent. Inferred: the sheet's content (its class,
 * AncvErrorCode, exists nowhere): a question and one button that hides the sheet and confirms the deletion; the card
 * number and expiry as plain texts (app.ui3.CardFields is left out); the delete button's label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditPaymentCardScreen(
    uiState: UiState,
    event: Flow<*>,
    lifecycleOwner: LifecycleOwner,
    navigateToCardSelection: () -> Unit,
    updatePaymentCardFromCardNickname: (String) -> Unit,
    showDeleteCardNotice: () -> Unit,
    deleteCard: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ObserveEventsWithLifecycle(event) { _, received ->
        if (received is CardSavedEvent) scope.launch { sheetState.show() }
        Unit
    }
    LifecycleAwareContainer(
        owner = lifecycleOwner,
        sheetState = sheetState,
        coroutineScope = scope,
        content = {
            Column {
                Text(stringResource(R.string.cards_delete_card_notice))
                Spacer(Modifier.height(dimensionResource(R.dimen.large)))
                showTextButton(
                    text = stringResource(R.string.cards_delete_card_confirm),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        scope.launch { sheetState.hide() }
                        deleteCard()
                    },
                )
            }
        },
        footer = {
            Scaffold(topBar = { ColoredTopBar(title = uiState.cardTitle(), onBack = navigateToCardSelection) }) { padding ->
                when (uiState) {
                    is LoadingState -> CircularProgressIndicator(Modifier.padding(padding))
                    is LoadedState -> LoadedCardForm(
                        uiState,
                        Modifier.padding(padding),
                        updatePaymentCardFromCardNickname,
                        showDeleteCardNotice,
                    )
                    else -> Unit
                }
            }
        },
    )
}

/** As EditPaymentCardTopBar: the card's name, else its masked number; empty until the card is loaded. */
private fun UiState.cardTitle(): String =
    if (this is LoadedState) walletCard.name.ifEmpty { walletCard.maskedNumber() } else ""

private fun fr.rallelix.mcdplus.domain.payment.model.WalletCard.maskedNumber() =
    "${number.take(4)} •••• •••• ••${number.takeLast(2)}"

/**
 * As LoadedContent: the name field (remembered once, so a later state does not overwrite what is typed), the masked
 * number, the expiry (month/year, two digits each), the update button (enabled for a non-blank name other than the
 * card's), the delete button and the legal text.
 */
@Composable
private fun LoadedCardForm(
    loaded: LoadedState,
    modifier: Modifier,
    onUpdateCardClicked: (String) -> Unit,
    onDeleteCardClicked: () -> Unit,
) {
    val card = loaded.walletCard
    var name by remember { mutableStateOf(card.name) }
    Column(modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.large)).verticalScroll(rememberScrollState())) {
        TextInputField(
            text = name,
            label = stringResource(R.string.payment_add_card_hint_name),
            onValueChanged = { name = it },
            modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.large)),
            singleLine = true,
            enabled = true,
        )
        Text(card.maskedNumber())
        Spacer(Modifier.height(dimensionResource(R.dimen.large)))
        Text(String.format("%02d/%02d", card.expiry.month.value, abs(card.expiry.year) - 2000))
        Spacer(Modifier.height(dimensionResource(R.dimen.xxlarge)))
        showTextButton(
            text = stringResource(R.string.payment_edit_wallet_card_update),
            enabled = name.isNotBlank() && name != card.name,
            isLoading = loaded.isUpdateBtnLoading,
            onClick = { onUpdateCardClicked(name) },
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.large)))
        showTextButton(
            text = stringResource(R.string.cards_delete_card),
            modifier = Modifier.fillMaxWidth(),
            onClick = onDeleteCardClicked,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.xxlarge)))
        Text(
            stringResource(R.string.payment_legals_introduction),
            Modifier.fillMaxWidth().padding(bottom = dimensionResource(R.dimen.normal)),
        )
    }
}
