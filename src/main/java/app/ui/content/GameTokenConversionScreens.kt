package app.ui.content

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loyalty.game.GameTokenPackViewModel
import app.loyalty.game.TokenPackSource
import app.theme.LocalAppColors
import app.theme.SizeTokens
import app.ui.components.ColoredTopBar
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

// The pieces the game token conversion route and screen call that exist nowhere, written from their calls.

/**
 * The route in the form GameTokenConversionFragment calls it (its up navigation and the navigation it names
 * "history"), handed on to the route's content (navigateBack, navigateToGameCenter). Inferred: the fragment's
 * "history" is what the screen's one other navigation opens, the game center (the success's button).
 */
@Composable
fun GameTokenConversionRoute(
    viewModel: GameTokenPackViewModel,
    navigateUp: () -> Unit,
    navigateToHistory: () -> Unit,
) = GameTokenConversionRoute.GameTokenConversionRouteContent(
    viewModel = viewModel,
    navigateBack = navigateUp,
    navigateToGameCenter = navigateToHistory,
)

/**
 * The route's content: the conversion screen on the view model's state, its two buttons sent to the view model as
 * events (GameTokenPackScreenEvent).
 */
@Composable
fun GameTokenConversionScreenRouteContent(
    viewModel: GameTokenPackViewModel,
    viewState: Any?,
) {
    GameTokenConversionContent.ConversionScreen(
        gameTokenConversionState = viewState as TokenPackSource,
        modifier = Modifier,
        onConvertToTokens = { viewModel.sendEvent(GameTokenPackScreenEvent.ConvertToTokens) },
        onAccessGameCenter = { viewModel.sendEvent(GameTokenPackScreenEvent.AccessGameCenter) },
    )
}

/** How a modal route's top bar leaves it. Written: the route names Back; Close is the other way a modal leaves. */
enum class ModalRouteTopBarNavigationType { Back, Close }

/** A modal route's top bar: the app's top bar with its back icon (Back) or close icon (Close). */
@Composable
fun ModalRouteTopBar(
    title: String,
    navigationType: ModalRouteTopBarNavigationType,
    onNavigateBack: () -> Unit,
) {
    when (navigationType) {
        ModalRouteTopBarNavigationType.Back -> ColoredTopBar(title = title, onBack = onNavigateBack)
        ModalRouteTopBarNavigationType.Close ->
            ColoredTopBar(title = title, iconRes = com.md.mcdonalds.gomcdo.R.drawable.ic_close_24, onBack = onNavigateBack)
    }
}

/**
 * The app's text button on an image (the game center access, over the screen's illustration): the same button in
 * the inverse colours, the brand's contrast colour with the brand's colour as text (inferred from the name).
 */
@Composable
fun showTextButton(
    text: String,
    isOnImage: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    Button(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(minHeight = SizeTokens.BUTTON_HEIGHT.dp),
        colors = if (isOnImage) {
            ButtonDefaults.buttonColors(containerColor = colors.neutral.contrast, contentColor = colors.brand.primary)
        } else {
            ButtonDefaults.buttonColors()
        },
        contentPadding = ButtonDefaults.ContentPadding,
    ) {
        Text(text)
    }
}

/** A plural string with its format arguments given one by one, as the conversion screen passes them. */
@Composable
internal fun quantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
    LocalResources.current.getQuantityString(id, quantity, *formatArgs)

/** A string with its format arguments, the resource named textResId, as the conversion screen passes it. */
@Composable
internal fun formatString(textResId: Int, vararg formatArgs: Any): String =
    LocalResources.current.getString(textResId, *formatArgs)

/** A text style's span part, under the name the conversion screen reads it by (Compose's own field is internal). */
internal val TextStyle.spanStyle: SpanStyle get() = toSpanStyle()
