package app.navigation5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.order.model.QrCodeOrderInfo
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.flow.Flow

/*
 * The order help's parts that OrderHelpScreen names and no built file holds, written from the screen, the state and
 * the effects (the first commit's own contents, app/ui2/OrderScreenComposables.kt and app/order/dialog/OrderDialogs.kt,
 * are another version and stay out): the top bar with its close button, the snackbar host, the content.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderHelpTopBar(navigateBack: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.get_help)) },
        navigationIcon = {
            IconButton(onClick = navigateBack) { Icon(painterResource(R.drawable.ic_close_24), stringResource(R.string.close_ok)) }
        },
    )
}

/** The help's snackbars: the order was not sent to the kitchen (OrderInjectionFailed); the Scaffold's host. */
@Composable
fun OrderHelpSnackbarHost(events: Flow<OrderHelpEvent>) {
    val hostState = remember { SnackbarHostState() }
    val message = stringResource(R.string.error_generic_retry)
    LaunchedEffect(events) { events.collect { if (it == OrderInjectionFailed) hostState.showSnackbar(message) } }
    SnackbarHost(hostState)
}

/**
 * The help for the order, in the order of the first commit's TutorialContent: how to collect at this pod type and
 * its tutorial (openTutorial), the order not being prepared with its restaurant, sending it to the kitchen
 * (injectOrder) or cancelling it as ordered at the wrong restaurant (cancelOrder), and the QR code (openQrCode).
 */
@Composable
fun OrderHelpContent(paddingValues: PaddingValues, state: OrderHelpState, viewModel: PaymentViewModel) {
    val collect = stringResource(
        if (state.podTypeState == PodType.PARKING) R.string.collect_to_click_and_ready_parking
        else R.string.collect_to_click_and_ready_walker
    )
    val margin = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    Column(Modifier.padding(paddingValues).fillMaxWidth().verticalScroll(rememberScrollState())) {
        Text(collect, margin)
        TextButton(onClick = { viewModel.launch { openTutorial() } }, modifier = margin) {
            Text(stringResource(R.string.consult_tutorial_content, collect))
        }
        HorizontalDivider()
        Text(stringResource(R.string.problem_to_prepare_order), margin)
        Text(state.restaurantName, margin)
        Text(state.restaurantAddress, margin)
        Text(stringResource(R.string.question_start_preparing_order), margin)
        Button(onClick = viewModel::injectOrder, enabled = !state.isLoading, modifier = margin) {
            Text(stringResource(R.string.confirm))
        }
        HorizontalDivider()
        Text(stringResource(R.string.order_in_wrong_restaurant), margin)
        Text(stringResource(R.string.cancel_order_explanation), margin)
        TextButton(onClick = viewModel::cancelOrder, modifier = margin) { Text(stringResource(R.string.cancel_order)) }
        HorizontalDivider()
        Text(stringResource(R.string.problem_hint_use_qrcode), margin)
        Button(onClick = { viewModel.launch { openQrCode() } }, modifier = margin) {
            Text(stringResource(R.string.order_help_show_qr_code))
        }
    }
}

/** The fragment's call: no view model given (null) takes the help's own (Koin, with the fragment's arguments). */
@Composable
fun OrderHelpScreen(
    viewModel: PaymentViewModel?,
    onNavigateToTutorial: (TutorialType) -> Unit,
    onNavigateToQrCode: (QrCodeOrderInfo) -> Unit,
    onBackClick: () -> Unit,
) = OrderHelpScreen(
    viewModel ?: koinViewModel<PaymentViewModel>(),
    navigateToTutorial = onNavigateToTutorial,
    navigateToQrCode = onNavigateToQrCode,
    navigateBack = onBackClick,
)
