package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * The padding of a screen's content: [horizontal] on both sides, [top] above and [bottom] below (callers add the
 * bottom inset to the last one).
 */
fun Modifier.screenPadding(horizontal: Dp, top: Dp, bottom: Dp): Modifier =
    padding(start = horizontal, top = top, end = horizontal, bottom = bottom)

/** [dp] in pixels at the current density. */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }
