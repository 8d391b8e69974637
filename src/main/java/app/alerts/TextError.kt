package app.alerts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * An error message under a form field, in the theme's error colour, led by a warning icon when [showIcon] (its one
 * caller, the payment login's identifier field, passes true).
 */
@Composable
fun TextError(text: String, showIcon: Boolean) {
    val color = MaterialTheme.colorScheme.error
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        if (showIcon) {
            Icon(Icons.Filled.Warning, contentDescription = null, tint = color)
        }
        Text(text, color = color)
    }
}
