package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The look of an action button (app.ui.buttons.ActionButton). Only the compact style is used, by
 * SmallActionButton. What a style changes is inferred: here its minimum height, the compact one
 * taking the theme's lower button height token (BUTTON_HEIGHT, 42dp; BUTTON_HEIGHT_SMALL is 48dp).
 */
enum class ButtonStyle(val minHeight: Dp) {
    Compact(SizeTokens.BUTTON_HEIGHT.dp),
}
