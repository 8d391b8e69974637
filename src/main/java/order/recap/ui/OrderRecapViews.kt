/*
 * Builds the order recap screen. OrderRecapScreen creates the sheet state, a coroutine scope and a
 * remembered SheetActionHandler, then passes them with the view models to RecapBottomSheet, which
 * wraps a MessageSheetComposable in a LifecycleAwareContainer. The sheet's events handler comes
 * from rememberSheetContent, and its topBarHandler is ReceiptResendHandler, which reacts to
 * invoice events with a chip status and a snackbar message. RecapTopBar separately chooses a top
 * bar from a loaded order's dalleBex.
 */
package order.recap.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.LifecycleOwner
import app.bottomsheet.LifecycleAwareContainer
import app.bottomsheet.rememberSheetContent
import app.bottomsheet.rememberSheetState
import androidx.compose.material3.SnackbarHostState
import app.events.ObserveEventsWithLifecycle
import app.events3.UiState
import app.ui.components.ColoredTopBar
import app.ui.components.ScaffoldWithContent
import app.ui.components.ToggleChip
import com.md.mcdonalds.gomcdo.R
import events.CoroutineScopeHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapEvent
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import handlers.SheetActionHandler
import app.loyalty2.LoyaltyViewModel2
import app.message.sheet.MessageSheetComposable
import app.order.recap.Loaded
import recap.OrderRecapStringer
import resources.color
import app.ui3.string
import androidx.compose.material3.SheetState

/**
 * Draws a bar only for a Loaded state whose validation has finished; every other case, including
 * validation in progress, draws nothing. Each bar uses the gray background and a close icon wired
 * to onBack.
 */
@Composable
fun RecapTopBar(state: UiState, onBack: () -> Unit) = when (state) {
    is Loaded -> if (!state.order.isValidationInProgress) {
        // Only DELIVERY is singled out; every other dalleBex value falls to the payment recap
        // title below.
        when (state.order.dalleBex) {
            DalleBex.DELIVERY -> {
                // A delivery order with partner tracking gets the logo scaffold instead of a
                // titled bar, while DELIVERY with tracking false shows the delivery title.
                if (state.order.isPartnerDeliveryHasTracking) {
                    ScaffoldWithContent(
                        topBarColor = color(R.color.backgroundGray),
                        logo = R.drawable.logo_mcdo_bg_green,
                        actionBtnIcon = R.drawable.ic_close_24,
                        onActionClick = onBack
                    )
                } else {
                    ColoredTopBar(
                        label = string(R.string.delivery_title),
                        endIcon = R.drawable.ic_close_24,
                        color = color(R.color.backgroundGray),
                        onEndClick = onBack
                    )
                }
            }
            else -> {
                ColoredTopBar(
                    label = string(R.string.payment_recap_title),
                    endIcon = R.drawable.ic_close_24,
                    color = color(R.color.backgroundGray),
                    onEndClick = onBack
                )
            }
        }
    } else {}
    else -> {}
}

/**
 * The isPaymentResultProcessed flag reaches the message sheet under the parameter name
 * isPaymentResultSuccess.
 */
@Composable
fun RecapBottomSheet(
    lifecycleOwner: LifecycleOwner,
    bottomSheetState: SheetState,
    state: UiState,
    orderRecapViewModel: OrderRecapViewModel,
    walletViewModel: LoyaltyViewModel2,
    orderRecapStringer: OrderRecapStringer,
    isPaymentResultProcessed: Boolean,
    onBack: () -> Unit,
    topBarHandler: @Composable () -> Unit,
    eventsHandler: @Composable () -> Unit
) = LifecycleAwareContainer(
    lifecycleOwner = lifecycleOwner,
    bottomSheetState = bottomSheetState,
    eventsHandler = eventsHandler,
    content = MessageSheetComposable(
        state = state,
        onBack = onBack,
        topBarHandler = topBarHandler,
        stringer = orderRecapStringer,
        viewModel = orderRecapViewModel,
        walletViewModel = walletViewModel,
        isPaymentResultSuccess = isPaymentResultProcessed
    )
)

@Composable
fun OrderRecapScreen(
    coroutineScopeHolder: CoroutineScopeHolder,
    state: UiState,
    lifecycleOwner: LifecycleOwner,
    orderRecapViewModel: OrderRecapViewModel,
    walletViewModel: LoyaltyViewModel2,
    orderRecapStringer: OrderRecapStringer,
    isPaymentResultProcessed: Boolean,
    onBack: () -> Unit
) {
    // The receipt handler is wrapped in a composable lambda and is not composed here; it is only
    // passed on as topBarHandler.
    val receiptHandler: @Composable () -> Unit = {
        ReceiptResendHandler(coroutineScopeHolder, lifecycleOwner)
    }
    val bottomSheetState = rememberSheetState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the view model, the sheet state and onBack, so a new handler is built whenever any
    // of them changes identity.
    val onSheetAction = remember(orderRecapViewModel, bottomSheetState, onBack) {
        SheetActionHandler(orderRecapViewModel, bottomSheetState, onBack, 13)
    }
    RecapBottomSheet(
        lifecycleOwner = lifecycleOwner,
        bottomSheetState = bottomSheetState,
        state = state,
        orderRecapViewModel = orderRecapViewModel,
        walletViewModel = walletViewModel,
        orderRecapStringer = orderRecapStringer,
        isPaymentResultProcessed = isPaymentResultProcessed,
        onBack = onBack,
        topBarHandler = receiptHandler,
        eventsHandler = rememberSheetContent(
            state,
            coroutineScopeHolder,
            bottomSheetState,
            coroutineScope,
            onSheetAction
        )
    )
}

@Composable
fun ReceiptResendHandler(
    coroutineScopeHolder: CoroutineScopeHolder,
    lifecycleOwner: LifecycleOwner
) {
    // A remembered SnackbarHostState shared by the event callback and ToggleChip, so both use the
    // same host across recompositions.
    val mutex = remember {
        SnackbarHostState()
    }
    // Three-valued result: null until any invoice event arrives, then true after InvoiceEmailSent
    // or false after InvoiceError. A later event overwrites the earlier value.
    val isEmailSent = remember {
        mutableStateOf<Boolean?>(null)
    }
    // Both messages are resolved during composition and captured by the callback below.
    val snackBarSuccessMessage = string(R.string.resend_receipt_success)
    val snackBarErrorMessage = string(R.string.order_receipt_not_found)
    // Events other than the two invoice cases match no branch of this when and are ignored.
    coroutineScopeHolder.ObserveEventsWithLifecycle { it ->
        when(it) {
            is OrderRecapEvent.InvoiceEmailSent -> {
                isEmailSent.value = true
                // endRequest receives the lifecycle owner together with the matching message: the
                // success text here, and the not-found text on error.
                mutex.endRequest(lifecycleOwner, snackBarSuccessMessage)
            }
            is OrderRecapEvent.InvoiceError -> {
                isEmailSent.value = false
                mutex.endRequest(lifecycleOwner, snackBarErrorMessage)
            }
        }
    }
    ToggleChip(
        status = isEmailSent.value,
        mutex = mutex,
    )
}
