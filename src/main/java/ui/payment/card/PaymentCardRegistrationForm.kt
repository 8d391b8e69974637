/*
 * Draws the card registration form from state.uiModel as one scrolling column: a title, the card
 * fields, a register button, an optional button to pay without saving, and a data-policy section.
 * Flags on uiModel choose the texts, the loading and enabled states, and which parts appear, while
 * every user action goes to listener. The card fields read their current values through
 * getFormState and report edits back through listener.onFormChanged.
 */
package ui.payment.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.payment.card.CardRegistrationState
import app.theme.LocalAppTypography
import app.theme.LocalSpacing
import app.ui.components.ActionButton
import app.ui.components.TertiaryActionButton
import app.ui.dornevex.dorneVexLabel
import app.ui.spacing.SizedSpacer
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

@Composable
fun renderForm(
    state: CardRegistrationState,
    listener: CardRegistrationListener,
    modifier: Modifier,
    getFormState: () -> CardFormState,
) {
    val uiModel = state.uiModel
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls with it.
    Column(
        modifier = modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(LocalSpacing.current.medium),
    ) {
        Text(
            text = when (val type = uiModel.dorneVexPaymentType) {
                PaymentType.DorneVex.UpDejeuner -> stringResource(
                    R.string.payment_add_zenvarel_card,
                    dorneVexLabel(type),
                )
                PaymentType.DorneVex.Pluxee -> stringResource(
                    R.string.payment_add_zenvarel_card,
                    dorneVexLabel(type),
                )
                PaymentType.DorneVex.Bimpli -> stringResource(
                    R.string.payment_add_zenvarel_card,
                    dorneVexLabel(type),
                )
                else -> stringResource(R.string.payment_add_card_title)
            },
            style = LocalAppTypography.current.title,
        )
        SizedSpacer(LocalSpacing.current.small)

        CardPaymentForm(
            listener = listener,
            getFormState = getFormState,
            showNameField = uiModel.isNameFieldVisible,
            brands = uiModel.cardBrands,
            onFormChange = { listener.onFormChanged(it) },
        )

        SizedSpacer(LocalSpacing.current.medium)

        // Order matters: the guest check comes first, so a guest with a meal-voucher card sees
        // all_validate, not save_zenvarel_card.
        ActionButton(
            text = stringResource(
                when {
                    uiModel.isUserAGuest -> R.string.all_validate
                    uiModel.isDorneVexCard -> R.string.save_zenvarel_card
                    else -> R.string.payment_add_card_register
                }
            ),
            isLoading = uiModel.isLoading,
            onClick = { listener.onRegisterCardClicked() },
            enabled = uiModel.canRegister,
            modifier = Modifier.fillMaxWidth(),
        )

        // Shown only when canSkipSaving is set; it is enabled by canSubmit and shows its own
        // loading flag, so it can stay usable while the register button is disabled or loading.
        if (uiModel.canSkipSaving) {
            SizedSpacer(LocalSpacing.current.medium)

            TertiaryActionButton(
                text = stringResource(R.string.payment_add_card_continue_no_register),
                isLoading = uiModel.isContinueWithoutLoading,
                onClick = { listener.onClickPayCard() },
                enabled = uiModel.canSubmit,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        SizedSpacer(LocalSpacing.current.large)

        // Meal-voucher cards get no data-policy section; for other cards the guest flag picks
        // between the link sentence and the full legal text.
        if (uiModel.isDorneVexCard.not()) {
            dataPolicySection(
                isUserAGuest = uiModel.isUserAGuest,
                onDataPolicyClick = listener::onDataPolicyClick,
                sendMailAboutDataPolicy = listener::sendMailAboutDataPolicy,
            )
        }
    }
}
