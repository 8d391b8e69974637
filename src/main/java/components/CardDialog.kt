package components

import androidx.compose.runtime.Composable

/**
 * Adapter: [app.ui.components.showCardDialog] (the card sheet with its close button) under the name the eat type
 * chooser imports, whose close action is named onClose there.
 */
@Composable
fun showCardDialog(onClose: () -> Unit, content: @Composable () -> Unit) =
    app.ui.components.showCardDialog(onDismiss = onClose, content = content)

/**
 * Adapter: the same card sheet under the name the delivery terms sheet (DeliveryCguBottomSheetFragment) calls it by,
 * whose close action is named onDismissRequest there.
 */
@Composable
fun CardDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) =
    app.ui.components.showCardDialog(onDismiss = onDismissRequest, content = content)
