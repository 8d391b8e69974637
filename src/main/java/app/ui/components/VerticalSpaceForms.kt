package app.ui.components

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable

/**
 * Adapter: the column gap VerticalSpace in the form the delivery terms sheet (app.delivery.cgu.CguContent) calls,
 * a dimension resource, handed on to app.ui3.VerticalSpacer of that height.
 */
@Composable
fun VerticalSpace(@DimenRes size: Int) = app.ui3.VerticalSpacer(size)
