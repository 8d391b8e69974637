/*
 * Compact ActionButton with xsmall padding on all four sides. Callers set only the modifier,
 * enabled state and click handler. The content is always the shared defaultButtonStyle lambda.
 */
@file:JvmName("ButtonsKt")

package app.ui.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ButtonStyle
import app.ui.buttons.ActionButton
import app.ui3.dimenToDp
import com.md.mcdonalds.gomcdo.R

@Composable
fun SmallActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The content cannot be overridden, so every SmallActionButton renders the same content.
    ActionButton(
        style = ButtonStyle.Compact,
        content = defaultButtonStyle,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = PaddingValues(
            horizontal = dimenToDp(R.dimen.xsmall),
            vertical = dimenToDp(R.dimen.xsmall),
        ),
    )
}

// Fixed content shown inside the button
val defaultButtonStyle: @Composable () -> Unit = {
}
