@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme.LocalAppColors
import app.theme.SizeTokens
import androidx.compose.ui.unit.dp

/**
 * The app's button in its text form: [text] as the label, [border] drawn around it when given and
 * [bordered] is true, [elevation] as the minimum height (as the app's other buttons take it).
 *
 * What [checked] does is inferred (no caller or body says it): a checked button takes the selected
 * look, filled with the brand colour and its label in the brand's contrast colour; an unchecked
 * one is transparent, its label in the content colour.
 */
@Composable
fun Button(
    text: String,
    modifier: Modifier = Modifier,
    bordered: Boolean = true,
    checked: Boolean = false,
    border: BorderStroke? = null,
    elevation: Dp = SizeTokens.BUTTON_HEIGHT.dp,
    contentPadding: PaddingValues = defaultContentPadding(),
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = elevation),
        border = if (bordered) border else null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (checked) colors.brand.primary else Color.Transparent,
            contentColor = if (checked) colors.neutral.contrast else colors.content.primary,
        ),
        contentPadding = contentPadding,
    ) {
        Text(text)
    }
}
