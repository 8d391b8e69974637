/*
 * Draws one selectable option: a themed RadioButton, a small spacer and a text label in a
 * vertically centered Row. Selection is hoisted: checked comes from the caller and onSelect runs
 * on click. The row never changes its own state, so the caller must update checked for the
 * selection to move.
 */
package app.events2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.theme.LocalAppTypography
import app.ui3.HorizontalSpacer

// Horizontal offset applied to the radio button row
val RadioButtonHorizontalOffset = (-14).dp

@Composable
fun RadioButtonRow(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalAppTypography.current.body,
    onSelect: () -> Unit,


) {

    // The offset applies to the whole row, so the button and the label shift left by 14dp
    // together. Only the drawn position moves; the row's measured size stays the same.
    Row(
        modifier =
        modifier.offset(x = RadioButtonHorizontalOffset),
        verticalAlignment = Alignment.CenterVertically

    ) {
        // Only this button handles clicks; tapping the label does not call onSelect.
        RadioButton(
            selected = checked,
            onClick = onSelect,
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalAppColors.current.accent.main,

                ),


            )

        // The gap between the button and the label comes from the theme's small spacing.
        HorizontalSpacer(LocalAppDimens.current.spacingSmall)

        Text(
            text = label,
            style = textStyle
        )


    }

}
