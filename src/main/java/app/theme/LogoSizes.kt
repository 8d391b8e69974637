package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The tallest a partner's logo is drawn at the top of a sheet (the delivery terms sheet's logo, heightIn(max = ...)).
 * Written: the value existed nowhere; inferred as the logo's placeholder height.
 */
val LogoMaxHeight: Dp = 48.dp
