/*
 * Wraps a Material OutlinedButton, passing the click handler, modifier and enabled flag straight
 * through, and picks what shows inside the button from the loading flag alone.
 */
package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R

/**
 * An outlined button showing its label, or a progress indicator in its place while loading
 * (app.ui3.ArrivalDialogsKt's confirm button).
 */
@Composable
fun OutlinedActionButton(
    label: String,
    enabled: Boolean,
    loading: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Loading does not change enabled, so a loading button still fires onClick unless the caller
    // also passes enabled as false.
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        if (loading) {
            // Sized from the normal dimension resource with a 2 dp stroke, so the spinner takes a
            // fixed size in place of the text.
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(R.dimen.normal)),
                strokeWidth = 2.dp,
            )
        } else {
            Text(text = label)
        }
    }
}
