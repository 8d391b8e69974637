@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import app.theme.LocalAppColors
import app.theme.LocalMcDoSpacing
import app.ui.input.FieldBehavior
import app.ui.input.InputFieldStyle

/**
 * The padding inside the app's buttons: the theme's large step (24) on the sides and [vertical]
 * above and below, by default its small step (8). The steps are inferred from the values
 * Material gives a button's content (24 by 8), which the scale holds under those names.
 */
@Composable
fun defaultContentPadding(vertical: Dp = LocalMcDoSpacing.current.small): PaddingValues =
    PaddingValues(horizontal = LocalMcDoSpacing.current.large, vertical = vertical)

/**
 * The colours of the app's text fields: text in the content colour, cursor, focused line and
 * focused label in the brand colour, the resting line in the subtle outline colour. Which role
 * goes where is inferred from the theme's role names; the rest are Material's defaults.
 */
@Composable
fun defaultTextFieldStyle(): TextFieldColors {
    val colors = LocalAppColors.current
    return TextFieldDefaults.colors(
        focusedTextColor = colors.content.primary,
        unfocusedTextColor = colors.content.primary,
        cursorColor = colors.brand.primary,
        focusedIndicatorColor = colors.brand.primary,
        unfocusedIndicatorColor = colors.outline.subtle,
        focusedLabelColor = colors.brand.primary,
    )
}

/**
 * The text field that TextInputField draws, with the status its validators give. Written from
 * TextInputField's call, which names every parameter; what some of them do is inferred from the
 * names and TextInputField's defaults:
 * - [validators] maps an error message to a check; the first check that fails shows its message
 *   under the field and marks the field in error. Otherwise [supportingText] (a string resource)
 *   is shown there, if given.
 * - [minWidth], [maxWidth] and [maxHeight] (defaults 1, -1 and 1) are read as the least number of
 *   lines, the most characters (-1 for no limit) and the most lines.
 * - [imeAction] runs on the keyboard's action key, whatever the action.
 * - [behavior], [focused] and [hideIndicator] change nothing here: nothing in the project says what
 *   a behaviour does, and focus and the hidden line are already in the [colors] the caller picked.
 */
@Composable
fun formFieldWithStatus(
    validators: Map<String, () -> Boolean>,
    value: String,
    modifier: Modifier,
    placeholderText: String,
    minWidth: Int,
    maxWidth: Int,
    label: String,
    enabled: Boolean,
    behavior: FieldBehavior,
    imeAction: KeyboardActionScope.() -> Unit,
    supportingText: Int?,
    singleLine: Boolean,
    onValueChange: (String) -> Unit,
    focused: Boolean,
    hideIndicator: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    visualTransformation: VisualTransformation,
    maxHeight: Int,
    colors: TextFieldColors,
) {
    val error = validators.entries.firstOrNull { !it.value() }?.key
    val supporting: (@Composable () -> Unit)? = when {
        error != null -> { { Text(error) } }
        supportingText != null -> { { Text(stringResource(supportingText)) } }
        else -> null
    }
    TextField(
        value = value,
        onValueChange = { if (maxWidth < 0 || it.length <= maxWidth) onValueChange(it) },
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        placeholder = { Text(placeholderText) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supporting,
        isError = error != null,
        visualTransformation = visualTransformation,
        keyboardActions = KeyboardActions(onAny = imeAction),
        singleLine = singleLine,
        maxLines = maxOf(minWidth, maxHeight),
        minLines = minWidth,
        colors = colors,
    )
}

/**
 * A text field that lists suggestions under it while it has focus. Written from TextInputField's
 * keyboard-type form, which passes [suggestionItems] as the menu's rows (only the suggestions
 * that match the text). The tenth and twelfth arguments, which that call passes as null and
 * false, are read as a supporting text and an error flag (inferred). [style] changes nothing
 * here: nothing in the project says what a style holds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputField(
    text: String,
    label: String?,
    onValueChanged: (String) -> Unit,
    modifier: Modifier,
    onFocusChanged: (Boolean) -> Unit,
    suggestions: Map<String, String>,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    maxLines: Int,
    supportingText: String?,
    hintText: String,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    style: InputFieldStyle,
    suggestionItems: @Composable ColumnScope.() -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded && suggestions.isNotEmpty(),
        onExpandedChange = { expanded = it },
        modifier = modifier,
    ) {
        TextField(
            value = text,
            onValueChange = onValueChanged,
            modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryEditable)
                .fillMaxWidth()
                .onFocusChanged {
                    expanded = it.isFocused
                    onFocusChanged(it.isFocused)
                },
            label = label?.let { { Text(it) } },
            placeholder = { Text(hintText) },
            supportingText = supportingText?.let { { Text(it) } },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            singleLine = maxLines == 1,
            maxLines = maxLines,
            colors = defaultTextFieldStyle(),
        )
        ExposedDropdownMenu(
            expanded = expanded && suggestions.isNotEmpty(),
            onDismissRequest = { expanded = false },
            content = suggestionItems,
        )
    }
}
