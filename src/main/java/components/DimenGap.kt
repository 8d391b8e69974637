package components

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * A gap of the dimension [resId] in both directions, so it spaces a column's or a row's items alike. Written
 * from its callers (the restaurant list's rows and status; the loyalty activation notice).
 */
@Composable
fun DimenGap(@DimenRes resId: Int) {
    Spacer(Modifier.size(dimensionResource(resId)))
}
