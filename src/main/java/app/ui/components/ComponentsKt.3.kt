package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.input.DefaultFieldBehavior
import app.ui.input.FieldBehavior
import app.ui.theme.LocalAppColors
import com.md.mcdonalds.gomcdo.R

/**
 * Text field with brand-colored selection, forwarding every option to formFieldWithStatus.
 */
@Composable
fun TextInputField(
    text: String,
    label: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onImeAction: KeyboardActionScope.() -> Unit = {},
    validators: Map<String, () -> Boolean> = emptyMap(),
    minWidth: Int = 1,
    maxWidth: Int = -1,
    maxHeight: Int = 1,
    supportingText: Int? = null,
    placeholder: String = "",
    singleLine: Boolean = false,
    enabled: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    behavior: FieldBehavior = DefaultFieldBehavior,
    hasFocus: Boolean = true,
    hideIndicator: Boolean = false,
    colors: TextFieldColors = if (hideIndicator) {
        // A default may read an earlier parameter, so hiding the indicator also picks transparent
        // indicator colors; passing colors explicitly overrides that, while hideIndicator is still
        // forwarded.
        defaultTextFieldStyle().copy(
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    } else {
        defaultTextFieldStyle()
    },
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // Text selection uses the theme's brand color, with a translucent selection background
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = LocalAppColors.current.brand.primary,
            backgroundColor = LocalAppColors.current.brand.primary.copy(alpha = 0.4f)
        )
    ) {
        // hasFocus is forwarded as focused, and the colors chosen above go with it.
        formFieldWithStatus(
            validators = validators,
            value = text,
            modifier = modifier,
            placeholderText = placeholder,
            minWidth = minWidth,
            maxWidth = maxWidth,
            label = label,
            enabled = enabled,
            behavior = behavior,
            imeAction = onImeAction,
            supportingText = supportingText,
            singleLine = singleLine,
            onValueChange = onValueChanged,
            focused = hasFocus,
            hideIndicator = hideIndicator,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            maxHeight = maxHeight,
            colors = colors
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopBar(
    title: String,
    elevation: Dp = 0.dp,
    iconRes: Int = R.drawable.ic_arrow_back,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit
) {
    // The bar sits on a Surface in the app's main background color, which also casts the shadow;
    // elevation 0 gives none.
    Surface(
        color = LocalAppColors.current.background.main,
        shadowElevation = elevation
    ) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(painterResource(iconRes), contentDescription = null)
                }
            },
            actions = actions
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColoredTopBar(
    title: String = "",
    elevation: Dp = 0.dp,
    iconRes: Int = R.drawable.ic_arrow_back,
    onBack: () -> Unit,
    color: Color = LocalAppColors.current.background.main,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The Surface is transparent so only the bar's container color shows; it adds the shadow
    // elevation and nothing else.
    Surface(
        color = Color.Transparent,
        shadowElevation = elevation
    ) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(painterResource(iconRes), contentDescription = null)
                }
            },
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = color)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScaffoldWithContent(
    hasFocus: Boolean = true,
    color: Color = LocalAppColors.current.background.main,
    title: String? = null,
    titleStyle: TextStyle? = null,
    titleIconRes: Int?,
    navigationIconRes: Int?,
    onClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    onTitleClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // Stacks the bar above the content, which spans the full width under it.
    Column(Modifier.fillMaxWidth()) {
        TopAppBar(
            title = {
                Row(
                    modifier = Modifier.clickable(onClick = onTitleClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    titleIconRes?.let { Icon(painterResource(it), contentDescription = null) }
                    // Without titleStyle the title takes the text style current in the bar's title
                    // slot.
                    title?.let { Text(it, style = titleStyle ?: LocalTextStyle.current) }
                }
            },
            navigationIcon = {
                navigationIconRes?.let {
                    IconButton(onClick = onClick) {
                        Icon(painterResource(it), contentDescription = null)
                    }
                }
            },
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = color)
        )
        // The content below the bar is only shown while the field does not have focus
        if (!hasFocus) content()
    }
}
