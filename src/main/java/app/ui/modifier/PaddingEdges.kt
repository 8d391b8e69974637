package app.ui.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding of [horizontal] on the left and right edges and [vertical] on the top and bottom ones. */
fun Modifier.paddingEdges(horizontal: Dp, vertical: Dp): Modifier = padding(horizontal = horizontal, vertical = vertical)
