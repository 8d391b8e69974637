/*
 * Shows the loyalty hub. It collects the view model's screen state and membership history, and
 * draws a spinner, the activation prompt, the loaded hub or an unavailable text. It also runs two
 * long-lived effects. The first reads one-off events from refreshChannel and turns each into a
 * callback, a navigation or a tab change. The loaded hub's own click handlers send their events
 * into that same channel, so a tap on a token pack, an exclusive or the information button reaches
 * navigation only through that loop. The second effect listens to the activity-scoped deletion
 * messages, refreshes the view model and shows each message in a snackbar.
 */
package app.loyalty.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import android.content.Context
import android.content.ContextWrapper
import messaging.FidelityDeletionEventDispatcher
import org.koin.compose.viewmodel.koinViewModel
import app.loyalty2.LoadedRewards
import app.loyalty2.LoyaltyLoaded
import app.loyalty2.LoyaltyLoading
import app.loyalty2.LoyaltyNotActivatedState
import app.loyalty2.LoyaltyState
import app.loyalty2.LoyaltyViewModel
import app.loyalty2.LoyaltyViewModel2
import app.loyalty2.NavigateToExchangeLoyaltyPoints
import app.loyalty2.NavigateToExclusivityRewardExchange
import app.loyalty2.NavigateToLoyaltyCard
import app.loyalty2.NavigateToMoreInformation
import app.loyalty2.NavigateToSettings
import app.loyalty2.NavigateToTab
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel

/**
 * The loyalty hub (LoyaltyFragment.Screen). Written: the first commit holds no function under this name, only
 * its one call, and the hub's other pieces are another version of the screen (app/loyalty/ui3/LoyaltyComposables.kt,
 * whose view model members exist nowhere) or compiled R8 kinds of classes that do not build. What it does is taken
 * from [LoyaltyViewModel]: its screen state (loading, not activated, loaded) and its one-off events
 * (refreshChannel, sent by the view model's click handlers), each handed to the fragment's navigation callback of
 * the same job; the tabs are the visible [LoyaltyTab]s, as the compiled tab row selects them.
 * Inferred: the "more information" event (program, points, gap to the next reward) opens the loyalty settings
 * (NavigateToSettings takes the same three values), sent by the settings button beside the points as
 * ActionDispatcher kind 23 builds it; each tab lists the loaded state's part of that tab. The activity's message
 * after leaving the programme (FidelityDeletionEventDispatcher) shows here, in a snackbar.
 */
@Composable
fun LoyaltyComposables(
    initialTab: LoyaltyTab,
    viewModel: LoyaltyViewModel,
    loyaltyActionsViewModel: LoyaltyViewModel2,
    navController: NavController,
    clickListener: (Product, RewardSimple, Restaurant?) -> Unit,
    onFidelityCardClick: (String) -> Unit,
    onActivateLoyaltyClick: () -> Unit,
    onNavigateToExchangeGamePoints: (GameTokenPackUiModel) -> Unit,
    onNavigateToExchangeRewardPoints: (String) -> Unit,
) {
    // rememberSaveable keeps the chosen tab across recreation, and initialTab is read only on the
    // first composition. A tab that is not visible falls back to ADVANTAGES. Later writes come
    // from the tab row and from NavigateToTab, and the tab from NavigateToTab is not checked for
    // visibility.
    var selectedTab by rememberSaveable { mutableStateOf(initialTab.takeIf { it.isVisible } ?: LoyaltyTab.ADVANTAGES) }
    // Both flows are collected as Compose state, so each new emission recomposes the hub. The
    // history is turned into text rows only in the loaded branch.
    val state by viewModel.uiState.collectAsState()
    val history by viewModel.membershipHistory.collectAsState()

    // Keyed on viewModel, the loop starts once per view model and is cancelled when the hub leaves
    // composition. The for loop suspends on each receive, so events are handled one at a time in
    // the order they were sent.
    LaunchedEffect(viewModel) {
        for (event in viewModel.refreshChannel) {
            // Events of any type not listed fall to else and are dropped.
            // NavigateToMoreInformation becomes a NavigateToSettings route with the gap, the
            // program id (0 when the event holds no program) and the points.
            when (event) {
                is NavigateToLoyaltyCard -> onFidelityCardClick(event.externalRef)
                is NavigateToTab -> selectedTab = event.tab
                is NavigateToExchangeLoyaltyPoints -> onNavigateToExchangeGamePoints(event.gameTokenPack)
                is NavigateToExclusivityRewardExchange -> onNavigateToExchangeRewardPoints(event.id)
                is NavigateToMoreInformation -> navController.navigate(
                    NavigateToSettings(event.nextRewardGap, event.program?.id ?: 0, event.availablePoints)
                )
                else -> Unit
            }
        }
    }

    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // The dispatcher is requested from the activity's view model store, not from the hub's own
    // owner. Its instance therefore lives as long as the activity, and any caller asking that
    // activity's store gets the same one.
    val deletionMessages = koinViewModel<FidelityDeletionEventDispatcher>(viewModelStoreOwner = context.findActivity())
    LaunchedEffect(deletionMessages) {
        deletionMessages.successMessages.collect {
            // Inferred: the membership just ended (its cache cleared by the leaving flow), so the hub loads the
            // member again (ActionDispatcher kind 26's refreshIfNeeded) and shows what is left: the activation.
            viewModel.refreshIfNeeded()
            // showSnackbar suspends until the snackbar is dismissed, so the refresh runs first.
            // The next message is collected only after this one has left the screen.
            snackbarHostState.showSnackbar(context.getString(it))
        }
    }

    // The test tag names the whole hub. The snackbar host is the Box's last child, so it is drawn
    // above whichever state content the when picks.
    Box(Modifier.fillMaxSize().testTag("loyalty_hub")) {
        // Any LoyaltyState other than the three named ones shows the unavailable text. In the
        // loaded branch, each history entry becomes a line of date, restaurant and points joined
        // by two spaces. An advantage with no reward, or a disabled token pack, sends nothing. The
        // information gap is the smallest step not below the points: with 120 points and steps
        // 100, 150 and 300, the gaps are -20, 30 and 180, so 30 is sent. trySend does not suspend,
        // so an event the channel cannot take at once is lost.
        when (val current: LoyaltyState = state) {
            is LoyaltyLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            is LoyaltyNotActivatedState -> NotActivated(current.displayNoticeFavRestaurant, onActivateLoyaltyClick)
            is LoyaltyLoaded -> Loaded(
                state = current,
                history = history.map { "${it.date}  ${it.restaurant}  ${it.points}" },
                selectedTab = selectedTab,
                onTabSelected = { selectedTab = it },
                onCardClick = viewModel::showLoyaltyCard,
                onAdvantageClick = { item -> item.reward?.let { clickListener(item.product, it, current.favoriteRestaurant) } },
                onTokenPackClick = { pack ->
                    if (pack.isEnable) viewModel.refreshChannel.trySend(NavigateToExchangeLoyaltyPoints(pack))
                },
                onExclusiveClick = { id -> viewModel.refreshChannel.trySend(NavigateToExclusivityRewardExchange(id)) },
                onMoreInformationClick = {
                    // As ActionDispatcher kind 23: the points, and the smallest gap to a step still ahead (-1: none).
                    val points = current.membership.availablePoints()
                    val nextRewardGap = current.stepPoints.map { it - points }.filter { it >= 0 }.minOrNull() ?: -1
                    viewModel.refreshChannel.trySend(NavigateToMoreInformation(viewModel.programFlow.value, points, nextRewardGap))
                },
            )
            else -> Text(
                text = stringResource(R.string.loyalty_program_unavailable),
                modifier = Modifier.padding(dimensionResource(R.dimen.normal)),
            )
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/** The activity that holds this context (the hub's activity-scoped message holder lives there). */
private tailrec fun Context.findActivity(): ComponentActivity =
    this as? ComponentActivity ?: (this as ContextWrapper).baseContext.findActivity()

/**
 * The activate button is disabled exactly when the favourite-restaurant notice is shown, since
 * both depend on the same flag.
 */
@Composable
private fun NotActivated(displayNoticeFavRestaurant: Boolean, onActivate: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.normal)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.normal)),
    ) {
        Text(stringResource(R.string.fidelity_activate_message))
        if (displayNoticeFavRestaurant) {
            Text(stringResource(R.string.loyalty_favorite_restaurant_notice))
        }
        Button(onClick = onActivate, enabled = !displayNoticeFavRestaurant) {
            Text(stringResource(R.string.loyalty_activate_program))
        }
    }
}

/**
 * Everything sits in one LazyColumn. The first item holds the points row and the tab row together,
 * so both scroll away with the list, and the items after it depend only on selectedTab. points is
 * read once and decides which advantage and exclusive rows can be clicked.
 */
@Composable
private fun Loaded(
    state: LoyaltyLoaded,
    history: List<String>,
    selectedTab: LoyaltyTab,
    onTabSelected: (LoyaltyTab) -> Unit,
    onCardClick: () -> Unit,
    onAdvantageClick: (app.loyalty2.ProductWithBurnPointUiModel) -> Unit,
    onTokenPackClick: (GameTokenPackUiModel) -> Unit,
    onExclusiveClick: (String) -> Unit,
    onMoreInformationClick: () -> Unit,
) {
    // Uses the same isVisible filter as the initial tab choice, so a hidden tab gets no Tab entry.
    val tabs = LoyaltyTab.entries.filter(LoyaltyTab::isVisible)
    val points = state.membership.availablePoints()
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.normal)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // points serves as both the plural quantity and the format argument. The same
                // resource formats every cost below.
                Text(pluralStringResource(R.plurals.fidelity_membership_points, points, points), Modifier.testTag("loyalty_points"))
                // The card button appears only when the member has an alias; the information
                // button is shown in every loaded state.
                if (state.userAlias != null) {
                    TextButton(onClick = onCardClick) { Text(stringResource(R.string.loyalty_show_card)) }
                }
                TextButton(onClick = onMoreInformationClick) { Text(stringResource(R.string.loyalty_more_information)) }
            }
            // A selected tab missing from tabs gives index -1, which coerceAtLeast turns into 0.
            // The first visible tab is then highlighted while the when below still draws the
            // selected tab's rows.
            TabRow(selectedTabIndex = tabs.indexOf(selectedTab).coerceAtLeast(0)) {
                tabs.forEach { tab ->
                    Tab(
                        selected = tab == selectedTab,
                        onClick = { onTabSelected(tab) },
                        text = { Text(stringResource(tab.titleRes())) },
                    )
                }
            }
        }
        // The when has no else, so a new LoyaltyTab entry needs a branch here as well as in
        // titleRes.
        when (selectedTab) {
            // An advantage can be clicked only when it has a reward and its cost is within the
            // points. With 120 points, one costing 150 stays unclickable even if its reward
            // exists.
            LoyaltyTab.ADVANTAGES -> items(state.advantageProducts) { item ->
                HubRow(
                    label = item.product.label,
                    detail = pluralStringResource(R.plurals.fidelity_membership_points, item.loyaltyPointsCost, item.loyaltyPointsCost),
                    enabled = item.reward != null && item.loyaltyPointsCost <= points,
                    onClick = { onAdvantageClick(item) },
                )
            }
            LoyaltyTab.EXCLUSIVES -> {
                // Rewards show only once exclusivityRewardsState is LoadedRewards. Any other state
                // gives an empty list, so no rows are drawn.
                val rewards = (state.exclusivityRewardsState as? LoadedRewards)?.loyaltyExclusivityRewards.orEmpty()
                items(rewards) { item ->
                    HubRow(
                        label = item.exclusivityReward.name,
                        detail = pluralStringResource(R.plurals.fidelity_membership_points, item.exclusivityReward.loyaltyPointsCost, item.exclusivityReward.loyaltyPointsCost),
                        enabled = item.exclusivityReward.loyaltyPointsCost <= points,
                        onClick = { onExclusiveClick(item.exclusivityReward.id.value) },
                    )
                }
            }
            // Token packs are gated by pack.isEnable alone, not by the points. The click handler
            // checks isEnable again before sending.
            LoyaltyTab.GAME_CENTER_EXCHANGE -> items(state.gameTokenPacks) { pack ->
                HubRow(
                    label = stringResource(R.string.loyalty_token_pack, pack.tokensToEarn),
                    detail = pluralStringResource(R.plurals.fidelity_membership_points, pack.loyaltyPointsToBurn, pack.loyaltyPointsToBurn),
                    enabled = pack.isEnable,
                    onClick = { onTokenPackClick(pack) },
                )
            }
            // History lines are plain rows: they cannot be clicked and their detail is empty.
            LoyaltyTab.HISTORY -> items(history) { line -> HubRow(label = line, detail = "", enabled = false, onClick = {}) }
        }
    }
}

/**
 * Each row and its divider are emitted in the same list item. A row with enabled set to false
 * ignores taps. Because padding follows clickable, the padded area is part of the touch target.
 */
@Composable
private fun HubRow(label: String, detail: String, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(dimensionResource(R.dimen.normal)),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label)
        Text(detail)
    }
    HorizontalDivider()
}

/**
 * The when is exhaustive with no else, so every LoyaltyTab entry must map to a tab title string.
 */
private fun LoyaltyTab.titleRes(): Int = when (this) {
    LoyaltyTab.ADVANTAGES -> R.string.loyalty_tab_advantages
    LoyaltyTab.EXCLUSIVES -> R.string.loyalty_tab_exclusives
    LoyaltyTab.GAME_CENTER_EXCHANGE -> R.string.loyalty_tab_game_tokens
    LoyaltyTab.HISTORY -> R.string.loyalty_tab_history
}
