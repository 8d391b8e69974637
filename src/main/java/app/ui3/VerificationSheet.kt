/*
 * Hosts the verification-code form in a bottom sheet. One remembered sheet state and coroutine
 * scope are shared by the event handling from rememberSheetEvents and by LifecycleAwareContainer,
 * whose content is PaymentActionHandler with the code and callbacks passed through.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import bottomsheet.LifecycleAwareContainer
import bottomsheet.rememberSheetEvents
import bottomsheet.rememberSheetState
import eventflow.UiEventSource

@Composable
fun VerificationSheet(
    state: () -> String,
    events: UiEventSource?,
    onChangeCode: (String) -> Unit,
    onValidate: () -> Unit,
    onSendNewCode: () -> Unit,
    navigateBack: () -> Unit
) {
    val bottomSheetState = rememberSheetState()
    val coroutineScope = rememberCoroutineScope()
    val event = rememberSheetEvents(
        events = events,
        bottomSheetState = bottomSheetState,
        coroutineScope = coroutineScope
    )
    // state is passed on as a lambda rather than its value, so the code is read only when
    // PaymentActionHandler calls it.
    LifecycleAwareContainer(
        bottomSheetState = bottomSheetState,
        coroutineScope = coroutineScope,
        dialogEvents = event,
        sheetContent = {
            PaymentActionHandler(
                navigateBack = navigateBack,
                code = state,
                onCodeChanged = onChangeCode,
                onConfirmClick = onValidate,
                onResendCode = onSendNewCode,
            )
        }
    )
}
