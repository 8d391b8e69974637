/*
 * Shared Compose building blocks for the app's screens: text fields, buttons, switches, top bars,
 * dividers, dropdowns, tooltips, an error screen and dialog and bottom-sheet bodies, all coloured
 * and sized from the app theme's composition locals. Most functions wrap one Material (mostly
 * Material3) component and fix its colours, padding or minimum height. Several layer on each
 * other: TextButton goes through the local Button, ActionTextButton through ActionButton,
 * GroupedDropdownField through DropdownField, and both event bottom sheets through
 * BottomSheetEventHost. In that last group, state shared through remembered lambdas decides which
 * content a sheet shows and whether it is visible.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import com.md.mcdonalds.gomcdo.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors as LocalColors
import designsystem.LocalTypography
import app.theme.SizeTokens
import kotlin.math.max
import kotlinx.coroutines.launch
import modifiers.bringIntoViewOnFocus
import modifiers.clearFocusOnKeyboardDismiss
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
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.input.DefaultFieldBehavior
import app.ui.input.FieldBehavior
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.ui.events.ObserveEvents
import app.ui.style.ProvideButtonStyle
import kotlinx.coroutines.flow.Flow
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import app.theme.LocalAppSpacing
import app.theme.LocalAppTypography
import app.ui.input.DefaultInputFieldStyle
import app.ui.input.InputFieldStyle
import app.ui3.VerticalSpacer
import app.ui2.dpToPx
import app.ui2.screenPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

/**
 * A single-line numeric field with no visible cursor that stops taking input at maxLength, and
 * when it reaches exactly that length it drops focus and reports the text through
 * onMaxLengthReached.
 */
@Composable
public fun TextFieldWithLabel(
  text: String,
  modifier: Modifier,
  onValueChange: (String) -> Unit,
  maxLength: Int?,
  enabled: Boolean,
  placeholder: String,
  onMaxLengthReached: (String) -> Unit,
  expanded: Boolean,
  headline: TextStyle = LocalTypography.current.headline01,
) {
  val focusManager = LocalFocusManager.current
  val scope = rememberCoroutineScope()
  // Remembered with no key, so this state is built once from the first text and later changes to
  // the text parameter do not reset it. The selection at text.length puts the cursor after the
  // last character.
  var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length))) }
  // When expanded, the field is as wide as its characters (or the placeholder while empty)
  val fieldWidth: Dp =
    if (expanded) with(LocalDensity.current) {
      // Width counts come from the text typed so far, falling back to the placeholder's length and
      // at least 1. For example, with an empty field and placeholder "0000" the count is 4; with
      // the text "12" it is 2.
      val textLength = textFieldValueState.text.length
        .takeIf { it > 0 } ?: max(
        1,
        placeholder.length
      )
      // One font-size of width per character: at a 24sp headline and a font scale of 1, "12" gives
      // 48dp and the four-character placeholder 96dp.
      headline.fontSize.toDp().times(textLength)
    } else Dp.Unspecified
  BasicTextField(
    value = textFieldValueState,
    onValueChange = { newValue ->
      if (maxLength == null || newValue.text.length <= maxLength) {
        // Only edits within maxLength reach here; longer ones are dropped and the field keeps its
        // previous value. When maxLength is null every edit is taken.
        textFieldValueState = newValue
        onValueChange(newValue.text)
        // Compared with a nullable Int, so with no maxLength this is never true and focus is never
        // cleared here.
        if (newValue.text.length == maxLength) {
          focusManager.clearFocus()
          // Runs in a coroutine from the remembered scope, after focus has been cleared.
          scope.launch { onMaxLengthReached(newValue.text) }
        }
      }
    },
    modifier = modifier
      .width(fieldWidth)
      .clearFocusOnKeyboardDismiss()
      .bringIntoViewOnFocus(),
    enabled = enabled,
    textStyle = headline.copy(color = LocalColors.current.content.primary),
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Number,
    ),
    keyboardActions = KeyboardActions(
      onDone = {
        focusManager.clearFocus()
      }
    ),
    singleLine = true,
    cursorBrush = SolidColor(Color.Unspecified),
    decorationBox = { innerTextField ->
      Box {
        // Shows the placeholder text behind the inner field.
        if (text.isEmpty()) {
          Text(text = placeholder)
        }
        innerTextField()
      }
    }
  )
}

/**
 * Draws one snackbar entry as a themed Snackbar with the medium spacing token as padding around
 * it.
 */
@Composable
public fun Chip(chip: SnackbarData) {
  Snackbar(
    modifier = Modifier.padding(SizeTokens.SPACING_M.dp),
    action = chip.visuals.actionLabel?.let { label ->
      {
        // performAction completes the pending showSnackbar call with an action-performed result,
        // which the caller of the host state receives.
        TextButton(text = label, onClick = { chip.performAction() })
      }
    },
    containerColor = LocalColors.current.surface.primary,
  ) {
    Text(text = chip.visuals.message)
  }
}

/**
 * Hosts the snackbars queued on the given state and renders each one through Chip.
 */
@Composable
public fun NavigationIcon(
  modifier: Modifier = Modifier,
  navigationIcon: SnackbarHostState,
) {
  SnackbarHost(
    hostState = navigationIcon,
    modifier = modifier,
    snackbar = { Chip(it) },
  )
}

/**
 * Material3 switch with track and thumb colours taken from the app palette and every border
 * transparent in all four states.
 */
@Composable
public fun Switch(
  checked: Boolean,
  enabled: Boolean = true,
  onCheckedChange: (Boolean) -> Unit,
) {
  androidx.compose.material3.Switch(
    checked = checked,
    onCheckedChange = onCheckedChange,
    thumbContent = {},
    enabled = enabled,
    colors = SwitchDefaults.colors(
      checkedThumbColor = LocalAppColors.current.neutral.contrast,
      checkedTrackColor = LocalAppColors.current.brand.primary,
      checkedBorderColor = Color.Transparent,
      uncheckedThumbColor = LocalAppColors.current.neutral.contrast,
      uncheckedTrackColor = LocalAppColors.current.brand.secondary,
      uncheckedBorderColor = Color.Transparent,
      disabledCheckedThumbColor = LocalAppColors.current.neutral.contrast,
      disabledCheckedTrackColor = LocalAppColors.current.brand.primary.copy(alpha = 0.6f),
      disabledCheckedBorderColor = Color.Transparent,
      disabledUncheckedThumbColor = LocalAppColors.current.neutral.contrast,
      disabledUncheckedTrackColor = LocalAppColors.current.brand.surface,
      disabledUncheckedBorderColor = Color.Transparent,
    ),
  )
}

@JvmName("TextButton")
@Composable
public fun TextButton(
  text: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loading: Boolean = false,
  elevation: Dp = SizeTokens.BUTTON_HEIGHT.dp,
  paddingValues: PaddingValues = defaultContentPadding(),
  onClick: () -> Unit,
) {
  Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    elevation = elevation,
    paddingValues = paddingValues,
    content = {
      if (loading) {
        // A 16dp spinner with a 2dp stroke replaces the label while loading. enabled is not
        // changed, so the button still takes clicks.
        CircularProgressIndicator(
          modifier = Modifier.size(16.dp),
          strokeWidth = 2.dp,
        )
      } else {
        Text(
          text = text,
          modifier = Modifier.alpha(if (enabled) 1f else 0.38f),
        )
      }
    }
  )
}

@Composable
public fun Button(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  elevation: Dp = SizeTokens.BUTTON_HEIGHT.dp,
  paddingValues: PaddingValues = defaultContentPadding(),
  onClick: () -> Unit,
  content: @Composable () -> Unit
) {
  androidx.compose.material.Button(
    onClick = onClick,
    modifier = modifier
      .defaultMinSize(
        minHeight = elevation,
      ),
    enabled = enabled,
    contentPadding = paddingValues,
    content = { content() }
  )
}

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
        // With hideIndicator set, the default style is copied with transparent focused and
        // unfocused indicator lines. Colours passed in explicitly replace this default entirely.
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
        // Selection colours provided above apply to this field and anything it composes.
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

@JvmName("BackTopBar")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopBar(
    title: String,
    elevation: Dp = 0.dp,
    iconRes: Int = R.drawable.ic_arrow_back,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit
) {
    // shadowElevation draws the shadow under the whole bar; at the default 0dp there is none.
    Surface(
        color = LocalAppColors.current.background.main,
        shadowElevation = elevation
    ) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // No content description is given, so the icon is not labelled for
                    // accessibility services.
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
    Column(Modifier.fillMaxWidth()) {
        TopAppBar(
            title = {
                Row(
                    modifier = Modifier.clickable(onClick = onTitleClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon and the title are each drawn only when given; with neither, the row
                    // is empty but still clickable.
                    titleIconRes?.let { Icon(painterResource(it), contentDescription = null) }
                    // Uses titleStyle when given, otherwise the ambient text style.
                    title?.let { Text(it, style = titleStyle ?: LocalTextStyle.current) }
                }
            },
            navigationIcon = {
                navigationIconRes?.let {
                    // The navigation icon slot stays empty when navigationIconRes is null, so
                    // onClick then has nothing to trigger it.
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

@Composable
fun ElevatedLabel(
    text: String,
    shadowElevation: Dp = 0.dp,
    textColor: Color = LocalAppColors.current.background.primary,
) {
    Surface(color = Color.Transparent, shadowElevation = shadowElevation) {
        Text(text = text, color = textColor)
    }
}

@Composable
fun DividerLine(modifier: Modifier) {
    // 1dp divider in the subtle outline colour.
    HorizontalDivider(modifier, 1.dp, LocalAppColors.current.outline.subtle)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoTooltip(
    modifier: Modifier = Modifier,
    isPersistent: Boolean = true,
    iconRes: Int = R.drawable.ic_information,
) {
    // The state is remembered only once, so a later change to isPersistent does not reach it. A
    // persistent tooltip stays open until it is dismissed.
    val tooltipState = rememberTooltipState(isPersistent = isPersistent)
    val scope = rememberCoroutineScope()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            PlainTooltip(
                modifier = Modifier.clickable(enabled = isPersistent) {
                    // Tapping the tooltip dismisses it only when it is persistent, since the
                    // clickable is enabled only then. show and dismiss suspend, hence the
                    // coroutine scope.
                    scope.launch { tooltipState.dismiss() }
                }
            ) {}
        },
        state = tooltipState,
        modifier = modifier,
        focusable = false,
    ) {
        // focusable = false on the box keeps the tooltip from taking focus; the icon's click is
        // the only way to show it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.clickable { scope.launch { tooltipState.show() } },
        )
    }
}

@Composable
fun <E> EventBottomSheet(
    events: Flow<E>,
    isDismissible: Boolean = true,
    getBottomSheetContent: (E, () -> Unit) -> (@Composable () -> Unit)?,
) {
    val sheetContent = remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    // Keyed on getBottomSheetContent, so a new mapping lambda gives a new showContent, which in
    // turn re-keys the event handler in the host.
    val showContent: (E, () -> Unit) -> Boolean = remember(getBottomSheetContent) {
        { event, hideSheet ->
            sheetContent.value = getBottomSheetContent(event, hideSheet)
            // The content is stored before the host sets the sheet visible, so the sheet's first
            // frame already has something to draw. An event that maps to null still overwrites the
            // stored content, so an open sheet then draws nothing.
            sheetContent.value != null
        }
    }
    // Reads the state each time it is called, so the open sheet always shows the latest stored
    // content.
    val getContent: () -> (@Composable () -> Unit)? = remember { { sheetContent.value } }
    BottomSheetEventHost(events, isDismissible, showContent, getContent)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <E> BottomSheetEventHost(
    events: Flow<E>,
    isDismissible: Boolean,
    showContent: (E, () -> Unit) -> Boolean,
    getContent: () -> (@Composable () -> Unit)?,
) {
    val isVisible = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // Hides with the sheet's animation first and only then marks it invisible. Flipping the flag
    // first would remove the sheet from composition before it slides out.
    val hideSheet: () -> Unit = remember(scope, sheetState) {
        {
            scope.launch {
                sheetState.hide()
                isVisible.value = false
            }
        }
    }
    // The sheet is composed only while visible; once hidden, its content is no longer composed.
    if (isVisible.value) {
        // When isDismissible is false, back presses do not close the sheet. onDismissRequest still
        // runs hideSheet, for example after a swipe or a tap outside.
        ModalBottomSheet(
            sheetState = sheetState,
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = isDismissible),
            onDismissRequest = hideSheet,
        ) {
            getContent()?.invoke()
        }
    }
    // Each incoming event may provide sheet content; the sheet opens only when it does.
    val onEvent: (E) -> Unit = remember(hideSheet, showContent) {
        { event ->
            if (showContent(event, hideSheet)) {
                isVisible.value = true
            }
        }
    }
    // Events are handed to onEvent as ObserveEvents delivers them from the flow.
    ObserveEvents(events, onEvent)
}

@Composable
fun <T, E> KeyedEventBottomSheet(
    key: T,
    events: Flow<E>,
    isDismissible: Boolean = true,
    getBottomSheetContent: (E, () -> Unit) -> (@Composable () -> Unit)?,
) {
    val sheetContent = remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    val showContent: (E, () -> Unit) -> Boolean = remember(getBottomSheetContent) {
        { event, hideSheet ->
            sheetContent.value = getBottomSheetContent(event, hideSheet)
            sheetContent.value != null
        }
    }
    // A new key creates a new getter instance, which changes the host's argument; the getter still
    // reads the same sheetContent state.
    val getContent: () -> (@Composable () -> Unit)? = remember(key) { { sheetContent.value } }
    BottomSheetEventHost(events, isDismissible, showContent, getContent)
}

@Composable
fun ActionButton(
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource? = null,
    minHeight: Dp = SizeTokens.BUTTON_HEIGHT.dp,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = defaultContentPadding(),
    content: @Composable RowScope.() -> Unit,
) {
    ProvideButtonStyle {
        // The Material3 Button is chosen here through its explicit import, which is the overload
        // that takes border, interactionSource and RowScope content.
        Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minHeight = minHeight),
            enabled = enabled,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content,
        )
    }
}

@JvmName("ActionTextButton")
@Composable
fun ActionTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    border: BorderStroke? = null,
    minHeight: Dp = SizeTokens.BUTTON_HEIGHT.dp,
    interactionSource: MutableInteractionSource? = null,
    contentPadding: PaddingValues = defaultContentPadding(),
    onClick: () -> Unit,
) {
    ActionButton(
        modifier = modifier.defaultMinSize(minHeight = minHeight),
        enabled = enabled && !isLoading,
        onClick = onClick,
        interactionSource = interactionSource,
        border = border,
        contentPadding = contentPadding,
    ) {
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Text(text)
        }
    }
}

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
    val chipModifier = modifier.defaultMinSize(minHeight = SizeTokens.BUTTON_HEIGHT.dp)
    // A border is drawn only when enabled is false, using the brand outline colour at the
    // extra-thin spacing width.
    val border = if (enabled) null else BorderStroke(LocalAppSpacing.current.xthin, LocalAppColors.current.brand.outline)
    // enabled is passed on as selected, so true picks the selected chip colours and a bold label.
    // The chip's own enabled flag keeps its default, so onClick fires in either case.
    FilterChip(
        selected = enabled,
        onClick = onClick,
        label = { SubtitleText(text, enabled) },
        modifier = chipModifier,
        shape = RoundedCornerShape(50),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = LocalAppColors.current.chip.container,
            labelColor = LocalAppColors.current.chip.label,
            iconColor = LocalAppColors.current.chip.icon,
            selectedContainerColor = LocalAppColors.current.chip.selectedContainer,
            selectedLabelColor = LocalAppColors.current.chip.selectedLabel,
            selectedLeadingIconColor = LocalAppColors.current.chip.selectedIcon,
            selectedTrailingIconColor = LocalAppColors.current.chip.selectedIcon,
        ),
        border = border,
    )
}

@Composable
fun SubtitleText(text: String, visible: Boolean) {
    // When visible is false the weight is null, so the weight from largeBody01 applies.
    Text(
        text = text,
        fontWeight = if (visible) FontWeight.Bold else null,
        maxLines = 1,
        style = LocalAppTypography.current.largeBody01,
    )
}

// No default: the callers (Java, in compiled form) pass a modifier or null for none, with no defaults mask.
@Composable
fun DashedDivider(modifier: Modifier?) {
    // Dashes of dashLength followed by gaps of dashGap, both converted to pixels, starting at
    // phase 0.
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(dpToPx(LocalAppSpacing.current.dashLength), dpToPx(LocalAppSpacing.current.dashGap)),
        0f,
    )
    val color = LocalAppColors.current.stroke.divider
    // A full-width canvas 1dp high; a null modifier is replaced by the empty Modifier.
    Canvas(modifier = (modifier ?: Modifier).fillMaxWidth().height(1.dp)) {
        // The line runs along the top edge (y = 0) across the full width.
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
    // Remembered without a key, so the menu's open state survives recompositions even when the
    // items change.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The Material3 TextButton is used here (imported explicitly); the local TextButton needs
        // a text argument.
        TextButton(onClick = { expanded = true }) { Text(selected ?: hintText) }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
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
    // The selected item is shown by its title, even when that title is not among the current
    // items.
    val selectedGroup = selected?.let { groupTitle(it) }
    // Keys keep the order in which each title first appears. For example, items A and B titled "x"
    // and C titled "y" give the entries x, y, and picking x reports B.
    DropdownField(
        items = grouped.keys.toList(),
        hintText = hintText,
        selected = selectedGroup,
        onValueChange = { group -> grouped[group]?.let { onValueChange(it) } },
    )
}

@JvmName("TextInputField")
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
    // Shows each suggestion whose key starts with the current text, labelled with its value; empty
    // text matches every key. For example, with the text "ab", key "abc" is shown and "xab" is
    // not.
    suggestions.forEach { (key, value) ->
        if (key.startsWith(text)) {
            // Choosing a suggestion replaces the text with its key, not with the displayed value.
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
    // Only the image is centred; the texts keep the column's start alignment.
    Image(
        painter = painterResource(R.drawable.ic_alert),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterHorizontally),
    )
    VerticalSpacer(LocalAppSpacing.current.large)
    Text(stringResource(R.string.error_generic_title), style = LocalAppTypography.current.headline02)
    VerticalSpacer(LocalAppSpacing.current.normal)
    Text(
        text = stringResource(R.string.error_generic_retry),
        style = LocalAppTypography.current.largeBody01
    )
    // Takes the space left in the column, which pushes the retry button to the bottom when the
    // column's height is bounded.
    Spacer(Modifier.weight(1f))
    showTextButton(
        text = stringResource(R.string.error_generic_buttons_retry),
        onClick = retry
    )
}

@Composable
fun VerticalSpace(modifier: Modifier = Modifier, height: Float = 48f) =
    CircularProgressIndicator(modifier.size(height.dp), color = LocalAppColors.current.brand.primary)

/**
 * A dialog's card body: a close button on top and the content in a padded box below it. The
 * column takes the window insets' padding when some are given, and scrolls vertically only when
 * scrollable is set.
 */
@Composable
fun showCardDialog(
    modifier: Modifier = Modifier,
    // The scale has no medium step, which the default padding reads: the sheet content padding
    // (its normal step) stands for it.
    contentPadding: PaddingValues = PaddingValues(LocalAppSpacing.current.contentPadding),
    scrollable: Boolean = false,
    windowInsets: WindowInsets? = null,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // With no insets the plain Modifier is used, so no inset padding is added.
    val insetsModifier = windowInsets?.let { Modifier.windowInsetsPadding(it) } ?: Modifier
    // The scroll state is remembered only while the dialog scrolls.
    val scrollModifier = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
    // Inset padding is applied outside the scroll modifier, so the padding stays fixed while the
    // content scrolls inside it.
    Column(modifier.then(insetsModifier).then(scrollModifier)) {
        // The close button comes first in the column, sized to the small spacing token, and calls
        // onDismiss when tapped.
        Modifier.size(LocalAppSpacing.current.small).closeButtonBar(onClose = onDismiss)
        // contentPadding applies only around the content, not around the close button.
        Box(Modifier.padding(contentPadding)) {
            content()
        }
    }
}

/**
 * The close button of a bar or dialog, sized and placed by the modifier it is called on.
 */
@Composable
fun Modifier.closeButtonBar(onClose: () -> Unit) {
    // Inferred: the compiled body hands the close action and this modifier (and a false flag) to one Material3
    // composable whose shape does not name it; the plain icon button with the close icon stands for it.
    IconButton(onClick = onClose, modifier = this) {
        // The close drawable sits inside the button; tapping anywhere on the button calls onClose.
        Icon(painterResource(R.drawable.ic_close_24), contentDescription = null)
    }
}

