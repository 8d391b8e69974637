package app.ui.components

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
import designsystem.LocalColors
import designsystem.LocalSpacing
import designsystem.LocalTypography
import app.theme.SizeTokens
import kotlin.math.max
import kotlinx.coroutines.launch
import modifiers.bringIntoViewOnFocus
import modifiers.clearFocusOnKeyboardDismiss
import theme.AppTheme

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
  // Remembered without a key, so the field keeps its own text after the first composition and
  // later changes to text do not reset it. The cursor starts at the end.
  var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length))) }
  // When expanded, the field is as wide as its characters (or the placeholder while empty)
  val fieldWidth: Dp =
    if (expanded) with(LocalDensity.current) {
      // Empty text measures as the placeholder length, and at least one character. With a 20sp
      // headline at font scale 1, "123" gives 60dp.
      val textLength = textFieldValueState.text.length
        .takeIf { it > 0 } ?: max(
        1,
        placeholder.length
      )
      LocalTypography.current.headline01.fontSize.toDp().times(textLength)
    } else Dp.Unspecified
  BasicTextField(
    value = textFieldValueState,
    onValueChange = { newValue ->
      if (maxLength == null || newValue.text.length <= maxLength) {
        textFieldValueState = newValue
        onValueChange(newValue.text)
        // This never matches when maxLength is null. Reaching the exact limit clears focus and
        // reports the text.
        if (newValue.text.length == maxLength) {
          focusManager.clearFocus()
          // Runs in the composition's scope, so it is cancelled if the field leaves composition.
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
        // The placeholder follows the caller's text, not the field state. Box draws it beneath the
        // inner field.
        if (text.isEmpty()) {
          Text(text = placeholder)
        }
        innerTextField()
      }
    }
  )
}

@Composable
public fun Chip(chip: SnackbarData) {
  // The action button appears only when the visuals carry an action label.
  Snackbar(
    modifier = Modifier.padding(LocalSpacing.current.medium),
    action = chip.visuals.actionLabel?.let { label ->
      {
        TextButton(text = label, onClick = { chip.performAction() })
      }
    },
    containerColor = LocalColors.current.surface.primary,
  ) {
    Text(text = chip.visuals.message)
  }
}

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

@Composable
public fun Switch(
  checked: Boolean,
  enabled: Boolean = true,
  onCheckedChange: (Boolean) -> Unit,
) {
  // A non-null empty thumbContent keeps the thumb at full size in both states. Material 3 shrinks
  // the unchecked thumb only when thumbContent is null.
  androidx.compose.material3.Switch(
    checked = checked,
    onCheckedChange = onCheckedChange,
    thumbContent = {},
    enabled = enabled,
    colors = SwitchDefaults.colors(
      checkedThumbColor = AppTheme.colors.neutral.contrast,
      checkedTrackColor = AppTheme.colors.brand.primary,
      checkedBorderColor = Color.Transparent,
      uncheckedThumbColor = AppTheme.colors.neutral.contrast,
      uncheckedTrackColor = AppTheme.colors.brand.secondary,
      uncheckedBorderColor = Color.Transparent,
      disabledCheckedThumbColor = AppTheme.colors.neutral.contrast,
      disabledCheckedTrackColor = AppTheme.colors.brand.primary.copy(alpha = 0.6f),
      disabledCheckedBorderColor = Color.Transparent,
      disabledUncheckedThumbColor = AppTheme.colors.neutral.contrast,
      disabledUncheckedTrackColor = AppTheme.colors.brand.surface,
      disabledUncheckedBorderColor = Color.Transparent,
    ),
  )
}

@Composable
public fun TextButton(
  text: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loading: Boolean = false,
  elevation: Dp = SizeTokens.textButtonHeight,
  paddingValues: PaddingValues = defaultContentPadding(),
  onClick: () -> Unit,
) {
  // elevation reaches Button, where it sets the minimum height, not a shadow.
  Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    elevation = elevation,
    paddingValues = paddingValues,
    content = {
      if (loading) {
        // The spinner replaces the label, but onClick stays active unless enabled is false.
        CircularProgressIndicator(
          modifier = Modifier.size(16.dp),
          strokeWidth = 2.dp,
        )
      } else {
        // A disabled label is drawn at 38% opacity.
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
  elevation: Dp = SizeTokens.buttonHeight,
  paddingValues: PaddingValues = defaultContentPadding(),
  onClick: () -> Unit,
  content: @Composable () -> Unit
) {
  // elevation sets the minimum height, and taller content can still grow the button.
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
