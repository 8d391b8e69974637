package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppDimens
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.ui.events.ObserveEvents
import app.ui.style.ProvideButtonStyle
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.coroutines4.o_2
import app.coroutines4.u2_2
import w3.r_2

@Composable
fun ElevatedLabel(
    text: String,
    shadowElevation: Dp = 0.dp,
    textColor: Color = LocalAppColors.current.background.primary,
) {
    Surface(color = r_2.f, shadowElevation = shadowElevation) {
        Text(text = text, color = textColor)
    }
}

@Composable
fun DividerLine(modifier: Modifier) {
    o_2.p(modifier, 1, LocalAppColors.current.outline.subtle)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoTooltip(
    modifier: Modifier = Modifier,
    isPersistent: Boolean = true,
    iconRes: Int = R.drawable.ic_information,
) {
    val tooltipState = rememberTooltipState(isPersistent = isPersistent)
    val scope = rememberCoroutineScope()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            PlainTooltip(
                modifier = Modifier.clickable(enabled = isPersistent) {
                    // show and dismiss suspend, so both run in the composition scope; this tap
                    // only dismisses persistent tooltips, which stay open until dismissed.
                    scope.launch { tooltipState.dismiss() }
                }
            ) {}
        },
        state = tooltipState,
        modifier = modifier,
        focusable = false,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.clickable { scope.launch { tooltipState.show() } },
        )
    }
}

@Composable
fun <E> EventBottomSheet(
    events: Flow<E>,
    isDismissible: Boolean = true,
    getBottomSheetContent: (E, () -> Unit) -> (@Composable () -> Unit)?,
) {
    val sheetContent = remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    // Stores whatever the builder returns, even null, and reports whether there is something to
    // show, so the host opens the sheet only for events that produce content.
    val showContent: (E, () -> Unit) -> Boolean = remember(getBottomSheetContent) {
        { event, hideSheet ->
            sheetContent.value = getBottomSheetContent(event, hideSheet)
            sheetContent.value != null
        }
    }
    // Reads the state on every call rather than capturing a value, so the open sheet always draws
    // the latest stored content.
    val getContent: () -> (@Composable () -> Unit)? = remember { { sheetContent.value } }
    BottomSheetEventHost(events, isDismissible, showContent, getContent)
}

@Composable
fun <E> BottomSheetEventHost(
    events: Flow<E>,
    isDismissible: Boolean,
    showContent: (E, () -> Unit) -> Boolean,
    getContent: () -> (@Composable () -> Unit)?,
) {
    val isVisible = remember { mutableStateOf(false) }
    val sheetState = u2_2.f(null)
    val scope = rememberCoroutineScope()
    // Rebuilt only when the scope or sheet state changes, so content builders that keep this
    // callback still close the current sheet.
    val hideSheet: () -> Unit = remember(scope, sheetState) {
        {
            scope.launch {
                // The hide animation finishes before the sheet leaves composition; clearing
                // isVisible first would drop the sheet without animating it out.
                sheetState.hide()
                isVisible.value = false
            }
        }
    }
    if (isVisible.value) {
        AppBottomSheet(
            sheetState = sheetState,
            isDismissible = isDismissible,
            onDismissRequest = hideSheet,
        ) {
            // A null result draws an empty sheet body rather than closing the sheet.
            getContent()?.invoke()
        }
    }
    // Each incoming event may provide sheet content; the sheet opens only when it does.
    val onEvent: (E) -> Unit = remember(hideSheet, showContent) {
        { event ->
            if (showContent(event, hideSheet)) {
                // Only ever opens the sheet; closing goes through hideSheet, and an event that
                // produces no content leaves visibility as it is.
                isVisible.value = true
            }
        }
    }
    ObserveEvents(events, onEvent)
}

@Composable
fun <T, E> KeyedEventBottomSheet(
    key: T,
    events: Flow<E>,
    isDismissible: Boolean = true,
    getBottomSheetContent: (E, () -> Unit) -> (@Composable () -> Unit)?,
) {
    val sheetContent = remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    val showContent: (E, () -> Unit) -> Boolean = remember(getBottomSheetContent) {
        { event, hideSheet ->
            sheetContent.value = getBottomSheetContent(event, hideSheet)
            sheetContent.value != null
        }
    }
    // Keyed on key, so a new key yields a new reader lambda and the host recomposes the sheet
    // body; the stored content itself is not cleared.
    val getContent: () -> (@Composable () -> Unit)? = remember(key) { { sheetContent.value } }
    BottomSheetEventHost(events, isDismissible, showContent, getContent)
}

@Composable
fun ActionButton(
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource? = null,
    minHeight: Dp = AppDimens.buttonHeight,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = defaultContentPadding(),
    content: @Composable RowScope.() -> Unit,
) {
    ProvideButtonStyle {
        Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minHeight = minHeight),
            enabled = enabled,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content,
        )
    }
}

@Composable
fun ActionTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    border: BorderStroke? = null,
    minHeight: Dp = AppDimens.buttonHeight,
    interactionSource: MutableInteractionSource? = null,
    contentPadding: PaddingValues = defaultContentPadding(),
    onClick: () -> Unit,
) {
    ActionButton(
        modifier = modifier.defaultMinSize(minHeight = minHeight),
        enabled = enabled && !isLoading,
        onClick = onClick,
        interactionSource = interactionSource,
        border = border,
        contentPadding = contentPadding,
    ) {
        if (isLoading) {
            // The spinner replaces the label while loading instead of showing beside it.
            CircularProgressIndicator()
        } else {
            Text(text)
        }
    }
}

@Composable
fun AlertDialogController(controller: AnimationBookingDetailsFactory) {
    // The dialog is composed only while the controller reports it visible, and confirm or dismiss
    // are left to the controller to hide it.
    if (controller.isVisible.value) {
        val title = controller.content().title
        // A null title leaves the dialog's title slot empty rather than filling it with blank
        // text; the message below follows the same rule.
        val titleContent: (@Composable () -> Unit)? = if (title == null) {
            null
        } else {
            { Text(title) }
        }
        val message = controller.content().message
        val textContent: (@Composable () -> Unit)? = if (message == null) {
            null
        } else {
            { Text(message) }
        }
        val onDismissRequest: () -> Unit = remember(controller) { { controller.dismiss() } }
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(onClick = { controller.confirm() }) {
                    Text(controller.content().confirmText)
                }
            },
            dismissButton = {
                TextButton(onClick = { controller.dismiss() }) {
                    Text(controller.content().dismissText)
                }
            },
            title = titleContent,
            text = textContent,
            shape = RoundedCornerShape(LocalAppShapes.current.cornerRadius),
            containerColor = LocalAppColors.current.background.primary,
        )
    }
}
