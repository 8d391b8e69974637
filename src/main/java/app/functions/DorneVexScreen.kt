/*
 * Renders a read-only summary of a DorneVex voucher account inside a padded column. It shows a
 * title and a field label built from the payment type's label, the stored username, an optional
 * available balance and a deletion button. The composable keeps no state of its own: everything
 * comes from the passed DorneVexAccountDeletionInfo and type. Its only output is the
 * onRequestDeletion callback, which the button fires.
 */
package app.functions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import app.format.formatPrice
import app.dornevex.account.DorneVexAccountDeletionInfo
import app.payment.voucher.dorneVexLabel
import app.ui2.AppTheme
import app.ui3.FidelityDeletionButton
import app.ui3.VerticalSpacer

@Composable
fun showDorneVexAccount(
    state: DorneVexAccountDeletionInfo,
    type: PaymentType.DorneVex.Account,
    modifier: Modifier = Modifier,
    onRequestDeletion: () -> Unit,
) {
    Column(
        modifier = modifier.padding(
            horizontal = AppTheme.spacing.large,
            vertical = AppTheme.spacing.small
        )
    ) {
        Text(
            text = stringResource(
                R.string.meal_voucher_account_title,
                type.dorneVexLabel()
            ),
            style = AppTheme.typography.title
        )
        VerticalSpacer(AppTheme.spacing.medium)
        // Shows the username in a field that cannot be edited: readOnly blocks input, and the
        // empty change callback would discard any edit anyway.
        app.payment.voucher.DorneVexLabel(
            title = stringResource(
                R.string.meal_voucher_account_field,
                type.dorneVexLabel()
            ),
            textInput = state.username,
            onTextInputChange = { },
            readOnly = true
        )
        // The balance row and its spacer appear only when balance is non-null, so a missing
        // balance leaves no extra gap before the deletion button.
        state.balance?.let { balance ->
            VerticalSpacer(AppTheme.spacing.medium)
            Text(
                text = stringResource(
                    R.string.meal_voucher_available_balance,
                    balance.formatPrice()
                ),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.body,
            )
        }
        VerticalSpacer(AppTheme.spacing.large)
        // The button only forwards onRequestDeletion; nothing in this screen performs the
        // deletion.
        FidelityDeletionButton(onDeleteLoyalty = onRequestDeletion)
    }
}
