/*
 * Shows a single title in the titleLarge style inside a full-width column that is padded on all
 * sides by the large dimension.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.md.mcdonalds.gomcdo.R

@Composable
fun titleSection(title: String, modifier: Modifier) {
    // fillMaxWidth comes before padding, so the padding sits inside the full width.
    Column(modifier = modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.large))) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
