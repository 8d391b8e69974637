// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyComponents.kt no
// longer holds (167 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LoyaltyComponents.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 911e1421,
// 10d48d7b, 39c5c69a.
// What was dropped, and the proof: Nine app.loyalty.ui3.LoyaltyComponents members that nothing calls and whose
// names exist nowhere: LogoBar, ContentBox, Content, faqSection, ActionStatus, Exclusivity, PointsCounter,
// InformationButton, LoyaltyTabsHeader.
package app.loyalty.ui3
import androidx.compose.foundation.background
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.TopAppBar
import app.ui.components.contentPaddingWithoutDefaultVisibility
import app.ui.components.showSuspicionBottomSheet
import app.ui.barcode.ActivityScopedEffect
import app.ui2.insetPadding
import app.ui3.Spacer
import app.ui3.TabRow
import app.ui3.counter
import app.fidelity.ui2.TutorialComposable
import app.theme.LocalSpacing
import events.EventStream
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
fun ContentBox(onAction: () -> Unit) {
    TopAppBar(
        backgroundColor = color(R.color.backgroundGray),
        elevation = dimenToDp(R.dimen.zero),
    ) {
        InformationButton(onAction)
    }
}
fun Content(
    state: LoyaltyViewModel.State.Loaded,
    selectedTab: LoyaltyTab,
    viewModel: LoyaltyViewModel,
    onAdvantagesFaqClick: () -> Unit,
    updateSelectedTab: (LoyaltyTab) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .background(color(R.color.backgroundGray))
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
fun faqSection(onFaqClick: () -> Unit) {
    TextButton(
        text = string(R.string.fidelity_question),
        modifier = Modifier
            .padding(
                top = dimenToDp(R.dimen.large),
                bottom = dimenToDp(R.dimen.huge)
            ),
        action = { onFaqClick() },
    )
}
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
fun FidelityTextButton(
    elevation: Dp = SizeTokens.BUTTON_ELEVATION,
    contentPadding: PaddingValues = contentPaddingWithoutDefaultVisibility(),
) =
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
fun InformationButton(onClick: () -> Unit) {
    FloatingActionButton(
        modifier = Modifier
            .padding(end = dimenToDp(R.dimen.xxnormal))
            .size(dimenToDp(R.dimen.xxlarge)),
        backgroundColor = MaterialTheme.colors.surface,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_information_circle_icon),
        )
    }
}
fun LoyaltyTabsHeader(
    state: LoyaltyViewModel.State.Loaded,
    selectedTab: LoyaltyTab,
    onAction: () -> Unit,
    updateSelectedTab: (LoyaltyTab) -> Unit,
) {
    // Only the action area sits on the elevated surface. The tab row below it is drawn outside the
    // surface.
    Surface(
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
