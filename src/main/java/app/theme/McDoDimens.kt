package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme's size tokens (SizeTokens, plain numbers of dp) as Dp, under the names the screens read them by: a card's
 * elevation is the default elevation, a button's height the button height, a border's width the border width.
 */
object McDoDimens {
    val cardElevation: Dp = SizeTokens.ELEVATION_DEFAULT.dp
    val buttonHeight: Dp = SizeTokens.BUTTON_HEIGHT.dp
    val borderWidth: Dp = SizeTokens.BORDER_WIDTH.dp
}
