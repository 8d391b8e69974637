/*
 * Compose pieces for a supplementary payment flow. There is a summary of the amount already paid,
 * a debit notice chosen by the order's DalleBex mode, and an error screen that stacks both with
 * error texts, an amount summary and an instrument picker. The screen reads one
 * SupplementaryState, and its selection drives both the picker and whether the Retry button is
 * enabled.
 */
package app.dallebex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.AmountSummary
import app.ui2.McDoTheme
import app.ui3.VerticalSpacer
import app.ui3.formatString
import app.ui3.string
import app.payment.ui.PaymentTypeLabels
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.PaymentErrorType
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.Paypal
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.ui.components.PrimaryButton
import app.message.sheet.PaymentSummary
import app.richtext.InfoMessage
import app.di3.PaymentInstrumentSection
import app.theme.LocalMcDoTextStyles
import app.theme.LocalMcDoTypography
import app.payment.viewmodel.SupplementaryState
import app.base.PaymentErrorResources
import androidx.compose.ui.res.painterResource

object PaymentScreens {

    @Composable
    fun showAmountAlreadyPaid(amount: Double, paymentType: PaymentType) {
        // The payment type's label is inserted into the formatted message, so each instrument gets
        // its own wording from one string resource.
        val label = PaymentTypeLabels.label(paymentType)
        val message = formatString(R.string.supplementary_payment_amount_already_paid, label)
        PaymentSummary(amount, message, LocalMcDoTextStyles.current.amount)
    }

    @Composable
    fun showDebitNotice(paymentType: PaymentType, dalleBex: DalleBex) {
        // DELIVERY and SAT have their own notices. Any other mode, CLICK_AND_COLLECT for example,
        // falls through to the prepare notice.
        val resId = when (dalleBex) {
            DalleBex.DELIVERY -> R.string.payment_debit_on_delivery_notice
            DalleBex.SAT -> R.string.payment_debit_on_sat_prepare_order_notice
            else -> R.string.payment_debit_on_prepare_notice
        }
        InfoMessage(formatString(resId, PaymentTypeLabels.label(paymentType)), showIcon = false, textStyle = LocalMcDoTypography.current.body.small)
    }

    @Composable
    fun showSupplementaryPaymentError(
        paymentErrorType: PaymentErrorType?,
        supplementaryPaymentState: SupplementaryState,
        modifier: Modifier = Modifier,
        onValidate: () -> Unit,
        onModifyPaymentInstrument: () -> Unit
    ) {
        // Selection and payment are read once, so the picker, the retry button and both summaries
        // all reflect the same state snapshot.
        val selection = supplementaryPaymentState.selection
        val payment = supplementaryPaymentState.payment
        val paymentType = payment.paymentType
        Column(modifier = modifier) {
            // Weight 1f makes this column take the height left over after the button and scroll
            // within it, which keeps Retry pinned at the bottom.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(McDoTheme.spacing.screenPadding)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_alert),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                VerticalSpacer(McDoTheme.spacing.extraLarge)
                Text(
                    text = string(PaymentErrorResources.titleRes(paymentErrorType, R.string.meal_voucher_supplementary_payment_error_title)),
                    style = McDoTheme.typography.title
                )
                VerticalSpacer(McDoTheme.spacing.medium)
                Text(
                    text = string(PaymentErrorResources.descriptionRes(paymentErrorType, R.string.meal_voucher_supplementary_payment_error_description)),
                    style = McDoTheme.typography.body
                )
                VerticalSpacer(McDoTheme.spacing.large)
                showAmountAlreadyPaid(payment.amountAlreadyPaid, paymentType)
                VerticalSpacer(McDoTheme.spacing.medium)
                AmountSummary(payment.summary)
                VerticalSpacer(McDoTheme.spacing.small)
                // The callback is wrapped in a new lambda before it is handed over. The third
                // argument is passed as null.
                PaymentInstrumentSection(selection, { onModifyPaymentInstrument() }, null)
                VerticalSpacer(McDoTheme.spacing.medium)
                // The notice wording follows the payment's own DalleBex value, not a mode passed
                // in by the caller.
                showDebitNotice(paymentType, payment.dalleBex)
            }
            // Retry stays disabled until an instrument is selected.
            PrimaryButton(
                string(R.string.all_retry),
                Modifier.padding(McDoTheme.spacing.screenPadding),
                enabled = selection.selectedInstrument() != null,
                onClick = onValidate
            )
        }
    }

    init {
        val paypal = Paypal
        val clickAndCollect = DalleBex.CLICK_AND_COLLECT
        PaymentType.DorneVex.Pluxee
    }
}
