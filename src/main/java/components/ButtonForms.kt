package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.Divider

/*
 * The components' button and separator under the package the product choice list and the booking summary import
 * them from, in their call forms (a text, a modifier, enabled and the click; a separator with no arguments).
 */

@Composable
fun showTextButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    app.ui.components.showTextButton(text = text, modifier = modifier, enabled = enabled, onClick = onClick)

/** The line between two parts of a list: the components' Divider. */
@Composable
fun Separator(modifier: Modifier = Modifier) = Divider(modifier)
