/*
 * Compose content for payment and delivery dialogs and bottom sheets: editing delivery
 * instructions, a generic error, entering a voucher amount, phone verification sheets and a notice
 * about unavailable payment types. Each function takes its data and callbacks from the caller and
 * keeps only local UI state, such as typed text or a checkbox, in remember. Results go back only
 * through the callbacks, usually after focus is cleared or the dialog is dismissed. The functions
 * share no state with each other.
 */
@file:JvmName("DialogsKt")

package app.di3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.theme.FontCache
import app.theme.LocalMcDoTypography
import app.theme.TextAreaHeight
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import app.order.checkout.PaymentAddressState
import app.payment.selection.PaymentViewEvent
import app.payment.ui2.PaymentViewModel
import app.payment.selection.PaymentViewState
import app.phone.PhoneNumberVerificationViewModel
import app.phone.PhoneVerificationViewModelState
import app.message.sheet.MessageBottomSheetPayload
import app.message.sheet.OptionDetails
import formatting.formatPrice
import app.ui.components.label
import app.events2.CheckboxWithLabel
import app.ui2.formatCurrency
import app.formatter.AmountFormatter
import app.ui.components.LabeledTextField
import app.ui.components.showTextButton
import app.ui.components.TextInputField
import app.ui.components.ShowBottomSheet
import kotlinx.coroutines.flow.Flow

/**
 * Shows the current delivery instructions in an editable field and passes the edited text to
 * onValidate when the validate button is pressed.
 */
@Composable
public fun DeliveryInstructionsContent(
  state: PaymentAddressState,
  onValidate: (updatedAdditionalAddressDetails: String) -> Unit
) {
  Column {
    val focusManager = LocalFocusManager.current
    // Seeded once from state.locality's addressDetails, or an empty string when the locality or
    // its details are null. Because remember has no key, later changes to state do not reset what
    // the user has typed.
    var additionalAddressDetails by
      remember {
        mutableStateOf(
          value = state.locality?.addressDetails.orEmpty()
        )
      }
    Text(
      text = stringResource(id = R.string.delivery_instructions_update),
      style = LocalMcDoTypography.current.headline03
    )
    Spacer(modifier = Modifier.height(height = FontCache.cache.current.huge))
    LabeledTextField(
      value = additionalAddressDetails,
      labelId = stringResource(id = R.string.delivery_instructions_description),
      onValueChange = { additionalAddressDetails = it },
      modifier = Modifier.fillMaxWidth().height(TextAreaHeight)
    )
    Spacer(modifier = Modifier.height(height = FontCache.cache.current.huge))
    // The loader follows state.isLoading, so the caller controls the busy display while the save
    // runs.
    showTextButton(
      text = stringResource(id = R.string.all_validate),
      showLoader = state.isLoading,
      onClick = {
        focusManager.clearFocus()
        onValidate(additionalAddressDetails)
      }
    )
  }
}

/**
 * Both onCancel and onClose route to onDismiss, so every way of leaving the error sheet ends in
 * the same callback.
 */
@Composable
public fun ErrorDialogContent(onDismiss: () -> Unit) {
  OptionDetails(
    messageBottomSheetPayload = MessageBottomSheetPayload(
      headline = stringResource(id = R.string.error),
      contentText = stringResource(id = R.string.error_generic_title),
      positiveButtonLabel = stringResource(id = R.string.understood),
      onCancel = onDismiss,
      onClose = onDismiss
    )
  )
}

/**
 * Lets the user enter an amount for the selected payment type, checks it against totalAmount and
 * dorneVexMaximumAmount, and passes the parsed value to onSelect.
 */
@Composable
public fun DorneVexAmountContent(
  dorneVexMaximumAmount: Double,
  totalAmount: Double,
  paymentType: PaymentType,
  onSelect: (Double) -> Unit,
  onDismiss: () -> Unit
) {
  Column {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Raw text as typed. It is turned into a number only through parsedAmount.
    var amount by remember { mutableStateOf("") }
    // Text that is empty or not numeric parses as 0.0. Such input therefore fails validation
    // rather than throwing.
    val parsedAmount by remember { derivedStateOf { amount.toDoubleOrNull() ?: 0.0 } }

    val valueAbovePermittedValue by remember {
      derivedStateOf { parsedAmount > dorneVexMaximumAmount }
    }
    val valueBelowPermittedValue by remember {
      derivedStateOf { parsedAmount < totalAmount }
    }
    // Valid means totalAmount <= amount <= dorneVexMaximumAmount and above zero. With a total
    // of 8.0 and a maximum of 19.0, 10 passes, 7.5 is below and 20 is above. If totalAmount
    // exceeds the maximum, no amount passes.
    val isAmountValid by remember {
      derivedStateOf {
        parsedAmount > 0.0 &&
          !valueAbovePermittedValue &&
          !valueBelowPermittedValue
      }
    }

    Text(
      text =
      stringResource(
        id = R.string.meal_voucher_amount_adjustment_title,
        paymentType.label()
      ),
      style = LocalMcDoTypography.current.headline03,
    )
    Spacer(modifier = Modifier.height(height = FontCache.cache.current.normal))

    // Only one message appears at a time, and the above-maximum message takes priority. Both
    // checks can be true only when totalAmount exceeds the maximum. For example, with a total of
    // 20 and a maximum of 15, an entry of 17 shows only the "greater than max" text.
    val errors: Map<String, Boolean> =
      when {
        valueAbovePermittedValue -> {
          mapOf(
            stringResource(id = R.string.meal_voucher_amount_greater_than_max) to false
          )
        }

        valueBelowPermittedValue -> {
          mapOf(
            stringResource(
              id = R.string.meal_voucher_amount_lesser_than_min,
              totalAmount.formatPrice()
            ) to false
          )
        }

        else -> emptyMap()
      }

    // Each keystroke goes through AmountFormatter.formatAmount and updates amount. That update
    // re-derives parsedAmount and the validity flags.
    TextInputField(
      value = amount,
      labelId = stringResource(id = R.string.meal_voucher_amount_field_name),
      onValueChange = { amount = it },
      modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
      textValueFormatter = AmountFormatter::formatAmount,
      errors = errors,
      keyboardType = KeyboardType.Number,
      onImeAction = {}
    )
    Spacer(modifier = Modifier.height(height = FontCache.cache.current.large))
    Text(
      text =
      stringResource(
        id = R.string.meal_voucher_max_amount,
        dorneVexMaximumAmount.formatCurrency()
      ),
      style = LocalMcDoTypography.current.smallBody02
    )
    Spacer(modifier = Modifier.height(height = FontCache.cache.current.normal))

    // The button stays disabled until isAmountValid holds. On press, focus is cleared and the
    // dialog is dismissed before onSelect receives the numeric amount.
    showTextButton(
      text = stringResource(id = R.string.all_validate),
      enabled = isAmountValid,
      onClick = {
        focusManager.clearFocus()
        onDismiss()
        onSelect(parsedAmount)
      }
    )

    // Focus the amount field when the content is first shown.
    LaunchedEffect(Unit) {
      focusRequester.requestFocus()
    }
  }
}

/**
 * Shows two bottom sheets driven by the same state and events. They differ only in which handler
 * receives each event and dismiss callback.
 */
@Composable
public fun PhoneVerificationContent(
  state: PaymentViewState,
  events: Flow<PaymentViewEvent>,
  viewModel: PaymentViewModel?,
  phoneState: PhoneVerificationViewModelState?,
  phoneNumberVerificationViewModel: PhoneNumberVerificationViewModel
) {
  // The handler lambda is remembered with the objects it captures as keys. It keeps the same
  // identity across recompositions and is rebuilt only when one of them changes. While phoneState
  // is null, events reaching this handler are ignored.
  ShowBottomSheet(
    state = state,
    events = events,
    onEvent =
      remember(viewModel, phoneState, phoneNumberVerificationViewModel) {
        { event, dismiss ->
          phoneState?.onPaymentEvent(event, dismiss, phoneNumberVerificationViewModel, viewModel)
        }
      }
  )
  // The second sheet forwards events to viewModel alone. When viewModel is null, its handler does
  // nothing.
  ShowBottomSheet(
    state,
    events,
    false,
    remember(viewModel) {
      { event, dismiss -> viewModel?.onPaymentEvent(event, dismiss) }
    }
  )
}

/**
 * Warns that some payment types are unavailable and offers a checkbox to suppress the warning.
 * isWithPaypal selects which title and description string pair is shown.
 */
@Composable
public fun PaymentTypesUnavailableContent(
  isWithPaypal: Boolean,
  onDismiss: () -> Unit,
  onConfirm: () -> Unit
) {
  Column {
    var doNotShowAgain by remember { mutableStateOf(false) }
    // contentDescription is null, so accessibility services treat the alert icon as decorative.
    Image(
      painter = painterResource(id = R.drawable.ic_alert),
      contentDescription = null,
      modifier = Modifier.align(Alignment.CenterHorizontally)
    )
    Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.huge)))
    Text(
      text =
      stringResource(
        id =
        if (isWithPaypal) R.string.payment_types_not_available_without_paypal_title
        else R.string.payment_types_not_available_with_paypal_title
      ),
      style = LocalMcDoTypography.current.headline02
    )
    Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.normal)))
    Text(
      text =
      stringResource(
        id =
        if (isWithPaypal) R.string.payment_types_not_available_without_paypal_description
        else R.string.payment_types_not_available_with_paypal_description
      ),
      style = LocalMcDoTypography.current.largeBody02
    )
    Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.normal)))
    CheckboxWithLabel(
      label = stringResource(id = R.string.do_not_show_this_information_again),
      checked = doNotShowAgain,
      onCheckedChange = { doNotShowAgain = it }
    )
    Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.huge)))
    // onDismiss always runs first. onConfirm is called afterward only if the checkbox is ticked,
    // so leaving it unticked dismisses the notice without reporting the choice.
    showTextButton(
      text = stringResource(id = R.string.understood),
      modifier = Modifier.fillMaxWidth(),
      onClick = {
        onDismiss()
        if (doNotShowAgain) onConfirm()
      }
    )
  }
}
