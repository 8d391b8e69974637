package app.rewards.widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.events2.RememberEventState
import app.rewards.exchange.CodeRetrieval
import app.rewards.exchange.ExclusivityRewardError
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import domain.loyalty.rewards.AncvErrorCode
import domain.loyalty.rewards.Effect
import domain.loyalty.rewards.OpenRewardRetrieval
import domain.loyalty.rewards.RewardNotFound
import kotlinx.coroutines.flow.Flow

/**
 * The exclusive reward exchange screen's dialogs (app.rewards.ui.ExchangeScreen), on the view model's effects.
 * Written from that call, with the texts the first commit's error dialog names (app/ui2/RewardScreens.kt's
 * showExchangeErrorDialog, left out): a refused exchange ([AncvErrorCode]) shows why, a reward not found shows the
 * unknown error, and the dialog's button hands the error to [onValidateError]; a code had by an exchange
 * ([OpenRewardRetrieval] with a [CodeRetrieval]) is shown with a copy button (the clipboard, then [onCopyCode]) and
 * the partner's access ([onAccessRewardPartner]). Inferred: the dialogs, as nothing else in the project shows these
 * effects.
 */
@Composable
fun ExclusivityEffectHandler(
    effects: Flow<Effect>,
    onValidateError: (ExclusivityRewardError) -> Unit,
    onAccessRewardPartner: () -> Unit,
    onCopyCode: () -> Unit,
) {
    var error by remember { mutableStateOf<ExclusivityRewardError?>(null) }
    var code by remember { mutableStateOf<String?>(null) }
    RememberEventState(effects) { effect ->
        when (effect) {
            is AncvErrorCode -> error = effect.error
            RewardNotFound -> error = ExclusivityRewardError.UNKNOWN
            is OpenRewardRetrieval -> code = (effect.retrieval as? CodeRetrieval)?.code
        }
    }
    error?.let { shown ->
        val titleRes = when (shown) {
            ExclusivityRewardError.NOT_ENOUGH_STOCK -> R.string.loyalty_exclusivity_exchange_error_not_enough_stock_title
            ExclusivityRewardError.NOT_ENOUGH_POINTS -> R.string.loyalty_exclusivity_exchange_error_not_enough_points_title
            ExclusivityRewardError.UNKNOWN -> R.string.loyalty_exclusivity_exchange_error_unknown_title
        }
        val descriptionRes = when (shown) {
            ExclusivityRewardError.NOT_ENOUGH_STOCK -> R.string.loyalty_exclusivity_exchange_error_not_enough_stock_description
            ExclusivityRewardError.NOT_ENOUGH_POINTS -> R.string.loyalty_exclusivity_exchange_error_not_enough_points_description
            ExclusivityRewardError.UNKNOWN -> R.string.loyalty_exclusivity_exchange_error_unknown_description
        }
        val validate = {
            error = null
            onValidateError(shown)
        }
        AlertDialog(
            onDismissRequest = validate,
            title = { Text(string(titleRes)) },
            text = { Text(string(descriptionRes)) },
            confirmButton = {
                TextButton(onClick = validate) { Text(string(R.string.loyalty_exclusivity_exchange_error_action)) }
            },
        )
    }
    code?.let { shown ->
        val clipboard = LocalClipboardManager.current
        AlertDialog(
            onDismissRequest = { code = null },
            title = { Text(string(R.string.loyalty_exclusivity_exchange_success_code_title)) },
            text = { Text(shown) },
            confirmButton = {
                TextButton(onClick = {
                    code = null
                    onAccessRewardPartner()
                }) { Text(string(R.string.loyalty_exclusivity_exchange_success_code_access)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    clipboard.setText(AnnotatedString(shown))
                    onCopyCode()
                }) { Text(string(R.string.loyalty_exclusivity_code_copy)) }
            },
        )
    }
}
