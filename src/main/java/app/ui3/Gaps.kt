package app.ui3

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** An empty gap of [width] between the items of a row. */
@Composable
fun HorizontalSpacer(width: Dp) {
    Spacer(Modifier.width(width))
}

/** An empty gap as wide as the dimension resource [width] (a step of the spacing scale, such as R.dimen.small). */
@Composable
fun HorizontalSpacer(@DimenRes width: Int) {
    HorizontalSpacer(dimensionResource(width))
}

/**
 * An empty square gap the size of the dimension resource [resId]: it separates the items of a column or of a
 * row alike.
 */
@Composable
fun DimenSpacer(@DimenRes resId: Int) {
    Spacer(Modifier.size(dimensionResource(resId)))
}
