package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.events3.UiState
import app.payment.completeinfo.CardViewModel
import app.payment.completeinfo.LoadCardAction
import app.payment.completeinfo.LoadedState
import app.ui.components.LoadingContent
import app.ui2.isValidCvv
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.CardType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard

// The CVV screen's pieces (job 45: PaymentCompleteInformationFragment) that PaymentScreensKt calls and the build
// holds nowhere, written from those calls.

/**
 * The CVV screen's body (PaymentScaffold's content). Inferred: the loaded card shows PaymentCardSection, whose CVV
 * field reports each text (onCvvValidChange) and whose confirm button is on while the CVV typed is valid
 * (app.ui2.isValidCvv: three digits; the view model's state starts it invalid and keeps no text, so the body keeps
 * the check); confirm gives the CVV to the view model (updateCvv), the other brand's link its brand
 * (updateCardType). LoadCardAction (no saved card chosen, or a failed load) leaves by onErrorOccurred; before the
 * card is read (the initial state) the screen is loading.
 */
@Composable
internal fun PaymentBody(state: UiState, viewModel: CardViewModel, onErrorOccurred: () -> Unit) {
    val cvvValid = remember { mutableStateOf(false) }
    when (state) {
        is LoadedState -> PaymentCardSection(
            state = state.copy(isCvvValid = state.isCvvValid || cvvValid.value),
            modifier = Modifier,
            onSelectOtherCard = { viewModel.updateCardType(it) },
            onConfirmPay = { viewModel.updateCvv(it) },
            onCvvValidChange = { cvvValid.value = isValidCvv(it) },
        )
        is LoadCardAction -> LaunchedEffect(state) { onErrorOccurred() }
        else -> LoadingContent()
    }
}

/** The confirm button's switch (PaymentCardSection): on once the CVV is valid. */
internal val LoadedState.isConfirmEnabled: Boolean get() = isCvvValid

/** Called as a function by PaymentCardSection: the card has another brand to pay with (co-badging). */
internal fun WalletCard.isOtherPaymentMethodAvailable(): Boolean = isOtherPaymentMethodAvailable

/**
 * The masked card number with its brand (PaymentScreensKt's CardFieldsText). The first commit's form is
 * CardFields.showCardTypeItem, an object member (CardFields is left out with app.payment.selection
 * .PaymentMethodResources, which waits on DorneVexLogos), so the brand goes as text, not as its icon.
 */
@Composable
internal fun showCardTypeItem(text: String, type: CardType?) {
    Text(
        text = PaymentMethodResources.getCardLabel(type) + "  " + text,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.body1,
    )
}

/** The card brands' labels as app.payment.selection.PaymentMethodResources.getCardLabel gives them (left out). */
internal object PaymentMethodResources {
    @Composable
    fun getCardLabel(cardType: CardType?): String = stringResource(
        when (cardType) {
            CardType.VISA -> R.string.payment_method_card_visa
            CardType.MASTERCARD -> R.string.payment_method_card_mastercard
            CardType.CB -> R.string.payment_method_card_cb
            else -> R.string.payment_method_unknown
        }
    )
}

/** A vertical gap of the given height (AddToCartButton): the app's VerticalSpacer under the name the screen calls. */
@Composable
internal fun HeightSpacer(height: Dp) = VerticalSpacer(height)
