/*
 * Lays out one row: an outlined info icon, a gap of the small dimension, then the text in body2
 * style, all centred vertically; the caller's modifier applies to the row only.
 */
package app.banner

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.md.mcdonalds.gomcdo.R

/**
 * An information notice: an info icon beside the text (the arrival dialog's payment notice,
 * app.ui3.ArrivalDialogsKt).
 */
@Composable
fun InfoMessage(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // A null description makes accessibility services skip the icon, so only the text beside
        // it is read out.
        Icon(Icons.Outlined.Info, contentDescription = null)
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.small)))
        Text(text = text, style = MaterialTheme.typography.body2)
    }
}
