package app.ui.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ButtonStyle

/**
 * A Material button in the given [style] (its minimum height), showing [content] inside
 * [contentPadding]. Written from SmallActionButton's call, which passes every parameter; the
 * styled form is not the one in app.ui.components (that one has no style and a row-scoped content).
 */
@Composable
fun ActionButton(
    style: ButtonStyle,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    contentPadding: PaddingValues,
) {
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = style.minHeight),
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        content()
    }
}
