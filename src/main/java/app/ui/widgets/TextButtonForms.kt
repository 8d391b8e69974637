package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Adapter: app.ui.components.showTextButton (the project's filled button) under the package some screens import it from. */
@Composable
fun showTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) = app.ui.components.showTextButton(text = text, modifier = modifier, enabled = enabled, isLoading = isLoading, onClick = onClick)
