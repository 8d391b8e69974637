package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A list item's inset: [horizontal] on its start and end sides. */
fun Modifier.itemPadding(horizontal: Dp): Modifier = padding(horizontal = horizontal)
