package designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The rows of a field's rules under it (fr.rallelix.mcdplus.core.view.ComplianceCheckmarksView, its one caller):
 * each rule's message (the map's key is its string resource, PhoneRules' form), marked as met or not. Written from
 * that caller; the marks are plain text signs, in the theme's error colour for a rule not met.
 */
@Composable
fun getConditionRows(rules: Map<Int, Boolean>) {
    Column {
        rules.forEach { (message, met) ->
            Text(
                text = (if (met) "✓ " else "✗ ") + stringResource(message),
                color = if (met) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.error,
            )
        }
    }
}
