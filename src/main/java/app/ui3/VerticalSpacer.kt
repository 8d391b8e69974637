package app.ui3

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.md.mcdonalds.gomcdo.R

/** An empty gap of [height] between the items of a column. */
@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}

/** An empty gap as high as the dimension resource [height] (a step of the spacing scale, such as R.dimen.normal). */
@Composable
fun VerticalSpacer(@DimenRes height: Int) {
    VerticalSpacer(dimensionResource(height))
}

/** The default gap between the items of a column: the spacing scale's normal step (R.dimen.normal, 16dp). */
@Composable
fun VerticalSpace() {
    VerticalSpacer(R.dimen.normal)
}
