package app.payment.ui

import androidx.compose.runtime.Composable
import app.ui.components.label
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.Free
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.Paypal
import fr.rallelix.mcdplus.domain.payment.model.WalletCard

/**
 * UI label for a [PaymentInstrument] — masked number for cards, name for wallet cards,
 * method name for PayPal / ANCV and type label for meal voucher instruments.
 */
@Composable
fun PaymentInstrument?.instrumentLabel(): String? = when (this) {
    // Cards, and wallet cards with an empty name, show the first four and last two characters. For
    // example, 4970123456781234 becomes "4970 •••• •••• ••34".
    null -> null
    is Card -> "${number.take(4)} •••• •••• ••${number.takeLast(2)}"
    is WalletCard -> name.ifEmpty {
        "${number.take(4)} •••• •••• ••${number.takeLast(2)}"
    }
    is Paypal -> string(R.string.payment_method_paypal)
    is Ancv -> string(R.string.payment_method_ancv_complete_name)
    is ZenvarelCard -> type.label()
    is DorneVexAccount -> type.label()
    // Free has no label. registeredPaymentMethodItem turns null into an empty string.
    Free -> null
}
