package app.ui2

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/*
 * The column gap app.ui3.VerticalSpacer under the package some screens import it from; each hands on to it.
 */

@Composable
fun VerticalSpacer(height: Dp) = app.ui3.VerticalSpacer(height)

@Composable
fun VerticalSpacer(@DimenRes height: Int) = app.ui3.VerticalSpacer(height)
