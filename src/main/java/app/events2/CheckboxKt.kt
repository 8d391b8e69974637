/*
 * Builds checkbox rows in Material3. CheckboxWithContent places a Checkbox before caller-supplied
 * content in a Row that starts at the left and centers its children vertically. The two label
 * variants wrap it and pass a Text as that content. Checked state is hoisted: the caller passes
 * checked and gets each toggle through onCheck, so the box only changes once the caller recomposes
 * with the new value. Both variants choose the text color from onCheckBox, not from checked.
 */
@file:JvmName("CheckboxKt")

package app.events2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.md.mcdonalds.gomcdo.R

// Horizontal offset applied to the checkbox inside its row
val CheckboxHorizontalOffset = (-14).dp

/**
 * The label default is read from a string resource during composition and is only used as the
 * checkbox's accessibility content description; visible text comes from content alone.
 */
@Composable
fun CheckboxWithContent(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    label: String = stringResource(id = R.string.checkbox_content_description),
    onCheck: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // Offset moves only where the checkbox is drawn, not its layout slot, so the content is
        // still placed after the checkbox's full, unshifted width.
        Checkbox(modifier = Modifier
            .offset(x = CheckboxHorizontalOffset)
            .semantics { contentDescription = label },
            checked = checked,
            onCheckedChange = { onCheck(it) },
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = LocalAppColors.current.accent.main,
            )
        )
        // Invoked inside the Row scope, so whatever it emits sits to the right of the checkbox.
        content.invoke()
    }
}


/**
 * labelCheckBox is shown only as text and is not passed as label, so screen readers get the
 * default resource description. With onCheckBox true the color is Unspecified, so it comes from
 * textStyle or the surrounding content color; with false it is the fixed color below.
 */
@Composable
fun CheckboxWithLabel(
    modifier: Modifier = Modifier,
    labelCheckBox: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckBox: Boolean = false,
    textStyle: TextStyle = LocalAppTypography.current.body,
    onCheck: (Boolean) -> Unit

) {
    CheckboxWithContent(
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        onCheck = onCheck,
        content = {
            Text(
                text = labelCheckBox,
                style = textStyle,
                color = if (onCheckBox) Color.Unspecified
                else Color(0xFF808080)
            )
        },


        )
}


/**
 * Shows items[index]; a null list or an out-of-range index gives empty text, e.g. two items with
 * index 5 gives "". A null textStyle falls back to LocalTextStyle.
 */
@Composable
fun CheckboxWithItems(
    modifier: Modifier = Modifier,
    index: Int,
    items: List<String>?,
    textStyle: TextStyle?,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckBox: Boolean,
    onCheck: (Boolean) -> Unit




    ) {

    CheckboxWithContent(
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        onCheck = onCheck,
        content = {
            Text(
                text = items?.getOrNull(index).orEmpty(),
                style = textStyle ?: LocalTextStyle.current,
                color = if (onCheckBox) Color.Unspecified
                else Color.DarkGray
            )
        }
    )


}
