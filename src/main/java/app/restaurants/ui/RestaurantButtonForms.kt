package app.restaurants.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Adapters: the restaurant items' buttons call the project's buttons (app.ui.components) in another form, with
// `height` (a size token in dp) and, for the main button, `focused`, for the other `secondary`. They hand on to
// the project's buttons.

/**
 * The item's main button. [focused] marks the button of the restaurant the customer is in (inferred from the
 * caller, which passes `inRestaurant`); the project's button has no look for it, so it draws the same.
 */
@Composable
internal fun showTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @Suppress("UNUSED_PARAMETER") focused: Boolean,
    height: Float,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) = app.ui.components.showTextButton(
    text = text, modifier = modifier, enabled = enabled, minHeight = height.dp, contentPadding = contentPadding,
    onClick = onClick,
)

/** The item's second button; [secondary] draws it outlined (inferred: the other button beside the main one). */
@Composable
internal fun ActionTextButton(
    text: String,
    modifier: Modifier = Modifier,
    secondary: Boolean,
    height: Float,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) = app.ui.components.ActionTextButton(
    text = text, modifier = modifier,
    border = if (secondary) BorderStroke(1.dp, LocalContentColor.current) else null,
    minHeight = height.dp, contentPadding = contentPadding, onClick = onClick,
)
