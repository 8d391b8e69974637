package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.richtext.ContentFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Value-change handler: lets [styles] build the next value from [currentValue] and the new input,
 * stores it in [textFieldState] and reports its text to [onTextChange].
 */
internal fun onTextFieldValueChange(
    styles: ContentFactory,
    currentValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    focusRequester: u3.l,
    scope: CoroutineScope,
    maxLines: Int?,
    singleLine: Boolean,
    onTextChange: (String) -> Unit,
    textFieldState: MutableState<TextFieldValue>
): (TextFieldValue) -> Unit = { content ->
    val textFieldValue =
        styles.create(
            currentValue,
            content,
            onValueChange,
            focusRequester,
            scope,
            maxLines,
            singleLine
        )
    textFieldState.value = textFieldValue
    onTextChange(textFieldValue.text)
}
