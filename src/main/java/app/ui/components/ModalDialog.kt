package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.window.Dialog
import com.md.mcdonalds.gomcdo.R

/**
 * A modal dialog holding the given content on a surface with the normal padding; a tap outside or
 * back calls onDismiss (app.ui3.ArrivalDialogsKt's arrival confirmation).
 */
@Composable
fun ModalDialog(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.medium) {
            Column(modifier = Modifier.padding(dimensionResource(R.dimen.normal))) {
                content()
            }
        }
    }
}
