@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.SizeTokens

/**
 * The app's main text button (Java callers reach it as ComponentsKt.showTextButton, the shape of its compiled form:
 * text, modifier, a second text, enabled, loading, a Dp and padding values, the click). [rightText] (the points an
 * exchange costs, for example) is shown after [text]. While [isLoading] the button shows a spinner instead of its
 * texts and takes no click. [minHeight] defaults to the theme's button height.
 */
@JvmName("showTextButton")
@Composable
fun showTextButton(
    text: String,
    modifier: Modifier = Modifier,
    rightText: String? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    minHeight: Dp = SizeTokens.BUTTON_HEIGHT.dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = minHeight),
        enabled = enabled && !isLoading,
        contentPadding = contentPadding,
    ) {
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            Text(text)
            if (rightText != null) {
                Spacer(Modifier.width(8.dp))
                Text(rightText)
            }
        }
    }
}
