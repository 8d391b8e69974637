/*
 * Builds the decoration lambda for a text field: when the field invokes it with its inner text, it
 * wraps that in Material 3's TextFieldDefaults.DecorationBox, passing through every given setting
 * and the current text of textFieldValue. The only choice it makes is the content padding, which
 * depends on whether a label was supplied.
 */
package app.ui.components

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Decoration box for a text field; uses the label-less content padding when [label] is null.
 */
internal fun TextFieldDecorator(
    textFieldValue: TextFieldValue,
    label: (@Composable () -> Unit)?,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    isError: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    shape: Shape,
    colors: TextFieldColors
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    val paddingValues =
        if (label == null) {
            // With no label, the no-label padding defaults apply; start and end are forced to
            // 0.dp, so only the default top and bottom padding remains.
            TextFieldDefaults.contentPaddingWithoutLabel(
                start = 0.dp,
                end = 0.dp
            )
        } else {
            // With a label, the label-aware defaults keep room for the label, and the horizontal
            // padding is again zeroed.
            TextFieldDefaults.contentPaddingWithLabel(
                start = 0.dp,
                end = 0.dp
            )
        }

    TextFieldDefaults.DecorationBox(
        value = textFieldValue.text,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        label = label,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        shape = shape,
        colors = colors,
        contentPadding = paddingValues
    )
}
