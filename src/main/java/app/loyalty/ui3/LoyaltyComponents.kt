/*
 * Builds loyalty-styled Compose pieces that all paint with one horizontal gradient brush: a text
 * button whose border uses it, text where only one inserted substring is painted with it, the
 * brush factory and a color list. GradientText measures text widths so that the brush runs from
 * where the highlighted substring starts to the end of the full text.
 */
package app.loyalty.ui3

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.components.Button
import app.ui.components.defaultContentPadding
import app.ui3.color
import app.ui3.formatString
import app.theme.SizeTokens
import app.richtext.SpanStyledText
import app.richtext.styledTexts
import com.md.mcdonalds.gomcdo.R

@Composable
fun FidelityTextButton(
    text: String,
    modifier: Modifier = Modifier,
    bordered: Boolean = true,
    checked: Boolean = false,
    // The app's buttons take their minimum height in the elevation slot (ComponentsKt's TextButton defaults it
    // the same way).
    elevation: Dp = SizeTokens.BUTTON_HEIGHT.dp,
    contentPadding: PaddingValues = defaultContentPadding(),
    onClick: () -> Unit,
) =
    Button(
        text,
        modifier,
        bordered,
        checked,
        if (bordered) {
            // The 1dp gradient border exists only when bordered is true; otherwise null is passed,
            // so no border is drawn.
            BorderStroke(
                1.dp,
                fidelityGradient()
            )
        } else null,
        elevation,
        contentPadding = contentPadding,
        onClick = onClick,
    )

@Composable
fun GradientText(
    textToApplyGradient: String,
    @StringRes stringRes: Int? = R.string.fidelity_you_have,
    style: TextStyle,
) {
    val textMeasurer = rememberTextMeasurer()
    // With a resource, the highlighted text is formatted into that string; with a null resource,
    // the highlighted text stands alone.
    val text: String? = stringRes?.let { formatString(it, textToApplyGradient) }
    val fullText: String = text ?: textToApplyGradient
    // The gradient starts where the highlighted part begins inside the full text
    val textBeforeGradient = fullText.substringBefore(textToApplyGradient, fullText)
    // The prefix is measured only again when the prefix or the style changes.
    val startX = remember(textBeforeGradient, style) {
        textMeasurer.measure(
            text = textBeforeGradient,
            style = style
        ).size.width.toFloat()
    }

    // For example, a 100px prefix and a 300px full text give a gradient running from 100 to 300.
    val maxX = remember(fullText, style) {
        textMeasurer.measure(
            text = fullText,
            style = style,
        ).size.width.toFloat()
    }

    val fidelityGradient = fidelityGradient(startX = startX, endX = maxX)
    val gradientSpan = SpanStyledText(textToApplyGradient, SpanStyle(brush = fidelityGradient))

    // The null case paints the whole Text with the gradient span, while styledTexts applies the
    // span inside the resource string.
    when (stringRes) {
        null -> Text(buildAnnotatedString {
            withStyle(SpanStyle(brush = fidelityGradient)) {
                append(textToApplyGradient)
            }
        }, style = style)
        else -> styledTexts(stringRes, listOf(gradientSpan), style = style)
    }
}

/**
 * With the default endX of infinity, horizontalGradient stretches across the full width of the
 * area being drawn.
 */
@Composable
fun fidelityGradient(
    colors: List<Color> = listOf(
        color(R.color.fidelity_gradient_1),
        color(R.color.fidelity_gradient_2),
        color(R.color.fidelity_gradient_3),
    ),
    startX: Float = 0f,
    endX: Float = Float.POSITIVE_INFINITY,
): Brush = Brush.horizontalGradient(
    colors = colors,
    startX = startX,
    endX = endX,
)

/**
 * This list holds a fourth color that the default brush colors leave out.
 */
@Composable
fun fidelityGradientColors(): List<Color> =
    listOf(
        color(R.color.fidelity_gradient_1),
        color(R.color.fidelity_gradient_2),
        color(R.color.fidelity_gradient_3),
        color(R.color.fidelity_gradient_4),
    )
