package app.ui.components

import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's secondary button: an outlined button showing [content]. */
@Composable
fun SecondaryButton(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        content()
    }
}
