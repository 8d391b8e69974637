package app.selection

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import components.DimenGap

/*
 * components.DimenGap (a gap of a dimension resource) under the name the orders history's rows call it by;
 * a thin adapter.
 */

@Composable
fun DimensionSpacer(@DimenRes resId: Int) = DimenGap(resId)
