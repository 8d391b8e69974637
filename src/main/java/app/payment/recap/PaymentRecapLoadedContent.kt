package app.payment.recap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di3.PaymentRecapCallbacks
import app.payment.selection.PaymentSelectionLoaded
import com.md.mcdonalds.gomcdo.R
import common.formatCurrency
import app.coroutines3.Loaded
import app.navigation3.choiceLabel
import androidx.compose.foundation.clickable
import personalinfo.PersonalInformationSection

/**
 * The payment recap once its order is read (PaymentRecapBody's loaded branch): the order's total and the pay
 * button, on only when the order can go on (PaymentSelectionLoaded.canContinue). Written from its caller; the
 * recap's other sections (pick-up point, vehicle, payment instrument, sale conditions) are not written.
 */
@Composable
fun PaymentRecapLoadedContent(state: PaymentSelectionLoaded, modifier: Modifier, callbacks: PaymentRecapCallbacks) {
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(R.string.payment_recap_total))
            Text(formatCurrency(state.orderInformation.paymentDetails.totalAmount))
        }
        // A guest's details, with the spacing of the other sections; a tap edits them (the first commit's recap:
        // the section only when the order holds personal information).
        state.orderInformation.personalInformation?.let { information ->
            PersonalInformationSection.PersonalInformationContent(information, callbacks::onUpdatePersonalInformation)
        }
        PaymentMethodRow(state, callbacks)
        Button(onClick = callbacks::onValidate, enabled = state.canContinue(), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.payment_recap_pay))
        }
    }
}

/** The main instrument chosen for the order (its type's name), or the invitation to choose one; a tap opens the choice. */
@Composable
private fun PaymentMethodRow(state: PaymentSelectionLoaded, callbacks: PaymentRecapCallbacks) {
    val instrument = (state.valroVelState.mainPaymentInstrumentChoiceState as? Loaded)?.paymentInstrument
    Text(
        instrument?.type?.choiceLabel() ?: stringResource(R.string.payment_choice_none),
        modifier = Modifier.fillMaxWidth().clickable(onClick = callbacks::onChangePaymentMethod).padding(vertical = 8.dp),
    )
}
