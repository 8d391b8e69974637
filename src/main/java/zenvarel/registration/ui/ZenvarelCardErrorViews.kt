/*
 * Turns a card registration failure state into a localized title and message and shows them in an
 * alert bottom sheet, where both the button and closing the sheet call onDone. The event-flow
 * helper works separately: it hands a flow to ShowBottomSheet and adds no content of its own.
 */
package zenvarel.registration.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import components.ShowBottomSheet
import payment.cardregistration.BaseScreen
import conecscard.CardAlreadyAssociated
import conecscard.CardRegistrationFailed
import payment.cardregistration.CardUnavailableInRestaurant
import conecscard.GenericCardError
import payment.cardregistration.InsufficientBalance
import kotlinx.coroutines.flow.Flow
import dornevex.dorneVexLabel
import app.message.sheet.MessageBottomSheetPayload
import widgets.OptionDetails
import widgets.formatPrice

@Composable
internal fun showErrorDialog(
  state: BaseScreen,
  onDone: () -> Unit,
) {
  // Already-associated and generic errors share the generic title; the insufficient-balance
  // message fills its placeholders in order with the formatted balance, the card label, then the
  // formatted minimum amount.
  val (title, message) =
    when (state) {
      is CardAlreadyAssociated ->
        stringResource(R.string.error_generic_title) to
          stringResource(R.string.zenvarel_card_already_associated)

      is CardUnavailableInRestaurant ->
        stringResource(R.string.zenvarel_card_unavailable_on_restaurant_title, dorneVexLabel(state.type)) to
          stringResource(R.string.zenvarel_card_unavailable_on_restaurant_description)

      is CardRegistrationFailed ->
        stringResource(R.string.zenvarel_card_registration_error_title) to
          stringResource(R.string.zenvarel_card_registration_error_description)

      is InsufficientBalance ->
        stringResource(R.string.meal_voucher_insufficient_amount_title) to
          stringResource(
            R.string.zenvarel_insufficient_amount_description,
            formatPrice(state.balance),
            dorneVexLabel(state.type),
            formatPrice(state.minAmount),
          )

      is GenericCardError ->
        stringResource(R.string.error_generic_title) to
          stringResource(R.string.complete_error_generic)
    }

  // onValidate and onClose both call onDone, so the positive button and a dismissal end the dialog
  // the same way.
  OptionDetails(
    MessageBottomSheetPayload(
      headline = title,
      contentText = message,
      positiveButtonLabel = stringResource(R.string.close_ok),
      onValidate = onDone,
      onClose = onDone,
      noticeText = null,
      illustrationResId = R.drawable.ic_alert,
    ),
  )
}

@Composable
fun showErrorEvents(events: Flow<Lce>) {
  // The trailing lambda ignores both its arguments and draws nothing.
  ShowBottomSheet(events, false) { _, _ -> }
}
