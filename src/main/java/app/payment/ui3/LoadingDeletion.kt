package app.payment.ui3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.di4.Success
import app.viewmodel.base.Decision
import app.viewmodel.base.LoadingViewModel
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.launch

/**
 * A saved payment method's deletion over its LoadingViewModel, as the saved meal-voucher card's and account's
 * deletion screens drive it (ZenvarelScreen, mealvoucheraccountui.DorneVexAccount): [content] gets the request of the
 * deletion and whether the last one was refused; a request asks [notice] first; confirmed, the view model's load()
 * deletes (loading meanwhile): done -> Finish, which goes back; refused -> the content shows it, the method stays.
 */
@Composable
fun LoadingDeletion(
    viewModel: LoadingViewModel,
    notice: String,
    onBackPress: () -> Unit,
    content: @Composable (requestDeletion: () -> Unit, failed: Boolean) -> Unit,
) {
    var confirming by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { if (it == Decision.Finish) onBackPress() }
    }
    content({ confirming = true }, failed)
    if (confirming) {
        AlertDialog(
            onDismissRequest = { confirming = false },
            text = { Text(notice) },
            confirmButton = {
                TextButton(onClick = {
                    confirming = false
                    failed = false
                    viewModel.loading.value = true
                    scope.launch {
                        if (viewModel.load() is Success<*>) viewModel.finishLoading()
                        else {
                            viewModel.loading.value = false
                            failed = true
                        }
                    }
                }) { Text(stringResource(R.string.ancv_delete_account_confirm)) }
            },
        )
    }
}
