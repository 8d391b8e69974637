package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppSpacing
import app.theme.LocalAppTypography
import app.theme.SizeTokens
import app.ui.input.DefaultInputFieldStyle
import app.ui.input.InputFieldStyle
import app.ui2.AppTheme
import app.ui2.VerticalSpacer
import app.ui2.dpToPx
import app.ui2.screenPadding
import com.md.mcdonalds.gomcdo.R

/**
 * The navigation icon has no content description, so screen readers get no label for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(
    title: String,
    @DrawableRes iconRes: Int = R.drawable.ic_arrow_back,
    onBack: () -> Unit,
    containerColor: Color = LocalAppColors.current.background.main,
    actions: @Composable RowScope.() -> Unit = {},
) = TopAppBar(
    title = { Text(text = title) },
    navigationIcon = { IconButton(onClick = onBack) { Icon(painter = painterResource(iconRes), contentDescription = null) } },
    actions = actions,
    colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
)

@Composable
fun PrimaryButton(
    text: String,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val chipModifier = modifier.defaultMinSize(minHeight = SizeTokens.BUTTON_HEIGHT)
    // Only the disabled look gets an outline. Enabled chips draw no border.
    val border = if (enabled) null else BorderStroke(LocalAppSpacing.current.xthin, LocalAppColors.current.brand.outline)
    // The enabled flag drives the chip's selected state, so enabled buttons take the selected
    // colours.
    FilterChip(
        selected = enabled,
        onClick = onClick,
        label = { SubtitleText(text, enabled) },
        modifier = chipModifier,
        shape = RoundedCornerShape(50),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = AppTheme.colors.chip.container,
            labelColor = AppTheme.colors.chip.label,
            iconColor = AppTheme.colors.chip.icon,
            selectedContainerColor = AppTheme.colors.chip.selectedContainer,
            selectedLabelColor = AppTheme.colors.chip.selectedLabel,
            selectedLeadingIconColor = AppTheme.colors.chip.selectedIcon,
            selectedTrailingIconColor = AppTheme.colors.chip.selectedIcon,
        ),
        border = border,
    )
}

@Composable
fun SubtitleText(text: String, visible: Boolean) {
    // When not visible, fontWeight is null, so body1's own weight applies.
    Text(
        text = text,
        fontWeight = if (visible) FontWeight.Bold else null,
        maxLines = 1,
        style = LocalAppTypography.current.body1,
    )
}

@Composable
fun DashedDivider(modifier: Modifier = Modifier) {
    // Intervals are on and off lengths in pixels. For example, a 4dp dash at density 2 becomes
    // 8px. Phase 0 starts the first dash at the left edge.
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(dpToPx(LocalAppSpacing.current.dashLength), dpToPx(LocalAppSpacing.current.dashGap)),
        0f,
    )
    val color = LocalAppColors.current.stroke.divider
    // drawLine keeps its default stroke width. The line sits on the top edge, y = 0, of the 1dp
    // box.
    Canvas(modifier = modifier.fillMaxWidth().height(1.dp)) {
        drawLine(
            color = color,
            start = Offset.Zero,
            end = Offset(size.width, 0f),
            pathEffect = pathEffect,
        )
    }
}

@Composable
fun Divider(modifier: Modifier = Modifier) =
    HorizontalDivider(modifier, thickness = 1.dp, color = LocalAppColors.current.stroke.divider)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownField(
    items: List<String>,
    hintText: String,
    selected: String?,
    onValueChange: (String) -> Unit,
) {
    // Open state is remembered here, so each field instance opens and closes on its own.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = Modifier.fillMaxWidth(),
    ) {
        // With no selection, the hint text is shown instead.
        TextButton(onClick = { expanded = true }) { Text(selected ?: hintText) }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // The menu closes before the choice is reported.
            items.forEach { item ->
                DropdownMenuItem(text = { Text(item) }, onClick = { expanded = false; onValueChange(item) })
            }
        }
    }
}

@Composable
fun GroupedDropdownField(
    items: List<Any>,
    groupTitle: @Composable (Any) -> String,
    hintText: String,
    selected: Any?,
    onValueChange: (Any) -> Unit,
) {
    // Each title maps to the last item that produced it.
    val grouped = items.associateBy { groupTitle(it) }
    // The closed field shows the selected item's title. It does not have to be one of items.
    // Picking a title reports the grouped item, which may be a different object that shares the
    // title.
    val selectedGroup = selected?.let { groupTitle(it) }
    DropdownField(
        items = grouped.keys.toList(),
        hintText = hintText,
        selected = selectedGroup,
        onValueChange = { group -> grouped[group]?.let { onValueChange(it) } },
    )
}

@Composable
fun TextInputField(
    text: String,
    label: String?,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
    suggestions: Map<String, String> = emptyMap(),
    hintText: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Unspecified,
    maxLines: Int,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    style: InputFieldStyle = DefaultInputFieldStyle,
) = InputField(
    text,
    label,
    onValueChanged,
    modifier,
    onFocusChanged,
    suggestions,
    keyboardType,
    imeAction,
    maxLines,
    null,
    hintText,
    false,
    visualTransformation = visualTransformation,
    style = style,
) {
    // An empty text is a prefix of every key, so all suggestions show. The match is
    // case-sensitive. The row shows the value, but a click reports the key.
    suggestions.forEach { (key, value) ->
        if (key.startsWith(text)) {
            DropdownMenuItem(text = { Text(value) }, onClick = { onValueChanged(key) })
        }
    }
}

@Composable
fun ErrorScreen(
    modifier: Modifier,
    retry: () -> Unit,
) = Column(
    modifier = modifier.fillMaxWidth().screenPadding(
        LocalAppSpacing.current.large,
        LocalAppSpacing.current.xlarge,
        LocalAppSpacing.current.large,
    ),
) {
    Image(
        painter = painterResource(R.drawable.ic_alert),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterHorizontally),
    )
    VerticalSpacer(LocalAppSpacing.current.large)
    Text(stringResource(R.string.error_generic_title), style = LocalAppTypography.current.title1)
    VerticalSpacer(LocalAppSpacing.current.normal)
    Text(
        text = stringResource(R.string.error_generic_retry),
        style = LocalAppTypography.current.body1
    )
    // This weighted spacer pushes the retry button to the bottom of the column when its height is
    // bounded.
    Spacer(Modifier.weight(1f))
    showTextButton(
        text = stringResource(R.string.error_generic_buttons_retry),
        onClick = retry
    )
}

/**
 * This draws a progress indicator height by height dp, 48 by default, in the brand colour.
 */
@Composable
fun VerticalSpace(modifier: Modifier = Modifier, height: Float = 48f) =
    CircularProgressIndicator(modifier.size(height.dp), color = LocalAppColors.current.brand.primary)
