package app.ui.res

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * A gap of the given dimension resource between the items of a column or a row, as the password check calls it
 * (`Space(R.dimen.normal)` between its texts, field and button). Written from that call.
 */
@Composable
fun Space(@DimenRes size: Int) {
    Spacer(Modifier.size(dimensionResource(size)))
}
