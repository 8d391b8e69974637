package components

import androidx.compose.runtime.Composable

/**
 * Adapter: [app.ui.components.showCardDialog] (the card sheet with its close button) under the name the eat type
 * chooser imports, whose close action is named onClose there.
 */
@Composable
fun showCardDialog(onClose: () -> Unit, content: @Composable () -> Unit) =
    app.ui.components.showCardDialog(onDismiss = onClose, content = content)
