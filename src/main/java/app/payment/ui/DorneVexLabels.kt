package app.payment.ui

import androidx.compose.runtime.Composable
import formatting.formatPrice
import app.ui3.formatString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

/**
 * UI label for the trailing balance row of a [PaymentInstrument] — balance for active
 * accounts, connection status for `Disconnected` / `Unavailable` accounts.
 */
@Composable
fun PaymentInstrument.dorneVexBalanceLabel(): String? = when (this) {
    is ZenvarelCard ->
        formatString(R.string.meal_voucher_available_balance, balance.formatPrice())
    is DorneVexAccount.Authenticated ->
        formatString(R.string.meal_voucher_available_balance, balance.formatPrice())
    is DorneVexAccount.Disconnected ->
        string(R.string.edenred_disconnected_account)
    is DorneVexAccount.Unavailable ->
        string(R.string.edenred_unavailable_account)
    else -> null
}
