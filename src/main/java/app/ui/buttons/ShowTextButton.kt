package app.ui.buttons

import androidx.compose.runtime.Composable
import app.ui.components.showTextButton

/** The app's text button under the name the exchange success calls it (adapter to [showTextButton]). */
@Composable
fun ShowTextButton(text: String, onClick: () -> Unit) = showTextButton(text = text, onClick = onClick)
