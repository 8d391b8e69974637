package app.loyalty.ui3

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.components.Button
import app.ui.components.ScaffoldWithContent
import app.ui.components.TextButton
import app.ui.components.contentPaddingWithoutDefaultVisibility
import app.ui.components.showSuspicionBottomSheet
import app.ui.buttons.ActionButton
import app.ui.barcode.ActivityScopedEffect
import app.ui2.insetPadding
import app.ui3.Spacer
import app.ui3.TabRow
import app.ui3.color
import app.ui3.counter
import app.ui3.dimenToDp
import app.ui3.formatString
import app.ui3.string
import app.fidelity.ui2.TutorialComposable
import app.theme.LocalMcDoSpacing as LocalSpacing
import app.theme.SizeTokens
import app.richtext.SpanStyledText
import app.richtext.styledTexts
import app.loyalty2.LoyaltyViewModel
import app.loyalty2.LoyaltyViewModel2
import events.EventStream
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import com.md.mcdonalds.gomcdo.R

@Composable
fun LogoBar(isElevated: Boolean, onMoreInformationClick: () -> Unit) {
    ScaffoldWithContent(
        withElevation = isElevated,
        backgroundColor = color(R.color.backgroundGray),
        title = string(R.string.logo),
        rightIconResource = R.drawable.logo_mcdo_bg_green,
        onNavigationClick = null,
        actions = { InformationButton(onMoreInformationClick) },
    )
}

@Composable
fun ContentBox(onAction: () -> Unit) {
    TopAppBar(
        backgroundColor = color(R.color.backgroundGray),
        elevation = dimenToDp(R.dimen.zero),
    ) {
        InformationButton(onAction)
    }
}

@Composable
fun Content(
    state: LoyaltyViewModel.State.Loaded,
    selectedTab: LoyaltyTab,
    viewModel: LoyaltyViewModel,
    walletViewModel: LoyaltyViewModel2,
    modifier: Modifier,
    onAdvantagesFaqClick: () -> Unit,
    updateSelectedTab: (LoyaltyTab) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .background(color(R.color.backgroundGray))
            .fillMaxSize()
    ) {
        item {
            LoyaltyTabsHeader(
                state = state,
                selectedTab = selectedTab,
                walletViewModel = walletViewModel,
                onAction = onAdvantagesFaqClick,
                updateSelectedTab = updateSelectedTab,
            )
        }
        // Each tab adds its own list items below the shared header. Only HISTORY also appends the
        // FAQ button.
        when (selectedTab) {
            LoyaltyTab.ADVANTAGES ->
                item {
                    AdvantagesTab(
                        state = state,
                        onFaqClick = onAdvantagesFaqClick
                    )
                }

            LoyaltyTab.EXCLUSIVES ->
                item {
                    ExclusivesTab(
                        state = state,
                        viewModel = viewModel,
                    )
                }

            LoyaltyTab.HISTORY -> {
                item {
                    HistoryTab(
                        loyaltyViewModel = viewModel,
                        walletViewModel = walletViewModel,
                    )
                }
                item {
                    faqSection(onAdvantagesFaqClick)
                }
            }

            LoyaltyTab.GAME_CENTER_EXCHANGE -> {
                item {
                    GameExchangeTab(
                        viewModel = walletViewModel,
                    )
                }
            }
        }
    }
}

@Composable
fun faqSection(onFaqClick: () -> Unit) {
    TextButton(
        text = string(R.string.fidelity_question),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimenToDp(R.dimen.large),
                bottom = dimenToDp(R.dimen.huge)
            ),
        action = { onFaqClick() },
    )
}

@Composable
fun ActionStatus(walletViewModel: LoyaltyViewModel2, onActionClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(
            horizontal = dimenToDp(R.dimen.xlarge),
            vertical = dimenToDp(R.dimen.normal),
        )
    ) {
        // Both children take weight 1f, so they split the row width left after padding and the
        // spacer equally.
        ActionButton(action = onActionClick, modifier = Modifier.weight(1f))
        Spacer(dimenToDp(R.dimen.normal))
        Box(
            modifier = Modifier.weight(1f),
        ) {
            ActivityScopedEffect(walletViewModel) {
                TutorialComposable(
                    viewModel = walletViewModel,
                )
            }
        }
    }
}

@Composable
fun Exclusivity(
    events: EventStream,
    accessRewardPartner: (String) -> Unit,
    onCopyExclusivityCode: (String) -> Unit,
) {
    // The remembered lambda is rebuilt only when one of the two callbacks changes.
    showSuspicionBottomSheet(
        events = events,
        onPartnerClick = remember(accessRewardPartner, onCopyExclusivityCode) {
            { partner: String, exclusivityCode: String? ->
                if (exclusivityCode != null) {
                    onCopyExclusivityCode(exclusivityCode)
                } else {
                    accessRewardPartner(partner)
                }
            }
        }
    )
}

@Composable
fun FidelityTextButton(
    text: String,
    modifier: Modifier = Modifier,
    bordered: Boolean = true,
    checked: Boolean = false,
    elevation: Dp = SizeTokens.BUTTON_ELEVATION,
    contentPadding: PaddingValues = contentPaddingWithoutDefaultVisibility(),
    onClick: () -> Unit,
) =
    Button(
        text,
        modifier,
        bordered,
        checked,
        if (bordered) {
            // The 1 dp gradient border exists only for bordered buttons. Unbordered ones get no
            // stroke.
            BorderStroke(
                1.dp,
                fidelityGradient()
            )
        } else null,
        elevation,
        contentPadding = contentPadding,
        onClick = onClick,
    )

@Composable
fun GradientText(
    textToApplyGradient: String,
    @StringRes stringRes: Int? = R.string.fidelity_you_have,
    style: TextStyle,
) {
    val textMeasurer = rememberTextMeasurer()
    val text: String? = stringRes?.let { formatString(it, textToApplyGradient) }
    // If substringBefore does not find the highlight, it falls back to the whole text. The start
    // then equals the full width, and the gradient has zero length.
    val fullText: String = text ?: textToApplyGradient
    // The gradient starts where the highlighted part begins inside the full text
    val textBeforeGradient = fullText.substringBefore(textToApplyGradient, fullText)
    // Width of the text before the highlight, in layout pixels. For "You have 120 points" with
    // highlight "120 points", this is the width of "You have ". With no string resource the full
    // text is the highlight itself, so this is the width of "" and the gradient starts at 0.
    val startX = remember {
        textMeasurer.measure(
            text = textBeforeGradient,
            style = style
        ).size.width.toFloat()
    }

    // The right end of the gradient is the full text's width, so the colour ramp covers only the
    // highlighted part.
    val maxX = remember {
        textMeasurer.measure(
            text = fullText,
            style = style,
        ).size.width.toFloat()
    }

    // The brush is built in the text's own coordinates, so the same start and end line up with the
    // span inside either rendering path below.
    val fidelityGradient = fidelityGradient(startX = startX, endX = maxX)
    val gradientSpan = SpanStyledText(textToApplyGradient, SpanStyle(brush = fidelityGradient))

    // Without a resource, only the highlight is drawn, all in the gradient. With a resource, the
    // gradient is applied only to the span matching textToApplyGradient.
    when (stringRes) {
        null -> Text(buildAnnotatedString {
            withStyle(SpanStyle(brush = fidelityGradient)) {
                append(textToApplyGradient)
            }
        }, style = style)
        else -> styledTexts(stringRes, listOf(gradientSpan), style = style)
    }
}

@Composable
fun PointsCounter(points: Int) {
    // Nothing is drawn for zero or negative points.
    if (points > 0) {
        counter(
            points,
            Modifier.insetPadding(
                start = LocalSpacing.current.normal,
                end = LocalSpacing.current.xlarge,
            )
        )
    }
}

@Composable
fun InformationButton(onClick: () -> Unit) {
    FloatingActionButton(
        onClick = onClick,
        modifier = Modifier
            .padding(end = dimenToDp(R.dimen.xxnormal))
            .size(dimenToDp(R.dimen.xxlarge)),
        backgroundColor = MaterialTheme.colors.surface,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_information_circle_icon),
            contentDescription = null,
        )
    }
}

@Composable
fun LoyaltyTabsHeader(
    state: LoyaltyViewModel.State.Loaded,
    selectedTab: LoyaltyTab,
    walletViewModel: LoyaltyViewModel2,
    onAction: () -> Unit,
    updateSelectedTab: (LoyaltyTab) -> Unit,
) {
    // Only the action area sits on the elevated surface. The tab row below it is drawn outside the
    // surface.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        elevation = SizeTokens.ELEVATION_DEFAULT,
    ) {
        ActionStatus(
            walletViewModel = walletViewModel,
            onActionClick = onAction,
        )
    }

    // The tab row only knows indices among visible tabs. The entries, the selected index and the
    // click mapping must all use the same isVisible filter, or a tap selects the wrong tab.
    TabRow(
        onAction = remember(updateSelectedTab) {
            { index: Int ->
                updateSelectedTab(LoyaltyTab.entries.filter(LoyaltyTab::isVisible)[index])
            }
        },
        modifier = null,
        displayName = null,
        width = 0f,
        badge = null,
        painterResource = R.drawable.ic_fid_tablayout_indicator,
        entries = LoyaltyTab.entries
            .filter(LoyaltyTab::isVisible)
            .map { tab ->
                string(
                    when (tab) {
                        // Adding a LoyaltyTab means adding its label here; this when must cover
                        // every entry.
                        LoyaltyTab.ADVANTAGES -> R.string.loyalty_rewards_tab
                        LoyaltyTab.EXCLUSIVES -> R.string.loyalty_exclusives_tab
                        LoyaltyTab.HISTORY -> R.string.loyalty_history_tab
                        LoyaltyTab.GAME_CENTER_EXCHANGE -> R.string.loyalty_game_tokens_tab
                    }
                )
            },
        selectedTab = LoyaltyTab.entries
            .filter(LoyaltyTab::isVisible)
            .indexOf(selectedTab),
    )
}

@Composable
fun fidelityGradient(
    colors: List<Color> = listOf(
        color(R.color.fidelity_gradient_1),
        color(R.color.fidelity_gradient_2),
        color(R.color.fidelity_gradient_3),
    ),
    startX: Float = 0f,
    endX: Float = Float.POSITIVE_INFINITY,
): Brush = Brush.horizontalGradient(
    colors = colors,
    startX = startX,
    endX = endX,
)

/**
 * This list has a fourth colour. The default colours of fidelityGradient use only the first three.
 */
@Composable
fun fidelityGradientColors(): List<Color> =
    listOf(
        color(R.color.fidelity_gradient_1),
        color(R.color.fidelity_gradient_2),
        color(R.color.fidelity_gradient_3),
        color(R.color.fidelity_gradient_4),
    )
