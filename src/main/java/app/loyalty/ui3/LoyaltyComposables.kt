/*
 * Renders the loyalty screen: LoyaltyRoute collects the view model's UI state and shows either a
 * guest-mode connection surface for BlobHolder or the tabbed loyalty content. One event flow,
 * built from viewModel.refreshFlow, is shared by three collectors. TabbedLoyaltyContent reacts to
 * Refresh and SelectTab, exclusivitySection receives the exchange handlers, and fidelityScreen
 * turns the rest into navigation callbacks or a custom tab. The selected tab lives in saveable
 * state and is mirrored to the view model each time it changes.
 */
package app.loyalty.ui3

import app.customtab.CustomTabHost
import app.customtab.rememberCustomTabState
import app.di4.Failure
import app.di4.Success
import app.events.AdvantagesAction
import app.events.ExclusivesAction
import app.events.HistoryAction
import app.events2.CollectEvents
import app.events2.ObserveEvents
import app.events2.rememberFlowInScope
import app.loyalty2.BlobHolder
import app.loyalty2.CountHolder
import app.loyalty2.LoyaltyLoaded
import app.loyalty2.LoyaltyNotActivatedState
import app.loyalty2.LoyaltyState
import app.loyalty2.LoyaltyViewModel
import app.loyalty2.LoyaltyViewModel2
import app.theme.LocalTypography
import app.ui2.ActivateAccountContent
import app.ui2.SurfaceContainer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import guestmode.GuestModeConnectionAttributes
import guestmode.GuestModeHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Shown for CountHolder states, using the small s3 text style with normal padding.
 */
@Composable
private fun LoyaltyUnavailableMessage() {
    Text(
        text = stringResource(R.string.loyalty_program_unavailable),
        modifier = Modifier.padding(dimensionResource(R.dimen.normal)),
        style = LocalTypography.current.s3,
    )
}

/**
 * Hosts the scaffold and owns tab selection. The tab argument seeds selectedTab only on first
 * composition, because rememberSaveable runs its initializer once and later restores the saved
 * value instead of reading tab again.
 */
@Composable
internal fun TabbedLoyaltyContent(
    viewModel: LoyaltyViewModel,
    walletViewModel: LoyaltyViewModel2,
    state: LoyaltyState,
    tab: LoyaltyTab,
    events: Flow<LoyaltyEvent>,
) {
    var selectedTab by rememberSaveable { mutableStateOf(tab) }

    // Every tab change goes through here, whether it comes from the tab content, from activation
    // or from a SelectTab event, so local state, the view model and the navigator stay in step.
    fun selectTab(tab: LoyaltyTab) {
        selectedTab = tab
        // Reload when the exclusives program or its rewards failed to load
        if (tab == LoyaltyTab.EXCLUSIVES) {
            // A Failure program, or a Success whose orderedRewards is a Failure, counts as failed;
            // any other state, such as one still loading, does not trigger a load.
            val failed = when (val exclusivesState = viewModel.programState.value) {
                is Failure -> true
                is Success -> (exclusivesState.data.orderedRewards is Failure)
                else -> false
            }
            if (failed) {
                // Launched in the view model's scope, not a composition scope, so the load keeps
                // running if this composable leaves composition.
                viewModel.viewModelScope.launch {
                    viewModel.loadMembershipHistory()
                }
            }
        }
        viewModel.selectTab(tab)
        // Each tab except GAME_CENTER_EXCHANGE maps to an action object sent to the navigator; the
        // null branch sends nothing.
        when (tab) {
            LoyaltyTab.HISTORY -> HistoryAction
            LoyaltyTab.ADVANTAGES -> AdvantagesAction
            LoyaltyTab.EXCLUSIVES -> ExclusivesAction
            LoyaltyTab.GAME_CENTER_EXCHANGE -> null
        }?.let {
            viewModel.navigator.send(it)
        }
    }

    // Only the status bar insets are passed as content insets, and the resulting padding is
    // applied to the tab body.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            LoyaltyDriveTitleTopAppBar(model = viewModel, state = state)
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) { padding ->
        TabStateContent(
            state = state,
            tab = selectedTab,
            viewModel = viewModel,
            walletViewModel = walletViewModel,
            modifier = Modifier.padding(padding),
            onActivate = { selectTab(LoyaltyTab.HISTORY) },
            onTabSelected = { selectTab(it) },
        )
    }

    // Only Refresh and SelectTab are handled here; other events fall through to the collectors in
    // LoyaltyRoute that share this flow.
    ObserveEvents(events) { event ->
        when (event) {
            Refresh -> viewModel.load()
            is SelectTab -> selectTab(event.tab)
            else -> Unit
        }
    }
}

/**
 * Chooses the body by state type: CountHolder shows the unavailable message, LoyaltyLoaded the tab
 * content with the FAQ opener, LoyaltyNotActivatedState the activation prompt, and any other state
 * renders nothing. Activating switches to HISTORY through onActivate.
 */
@Composable
private fun TabStateContent(
    state: LoyaltyState,
    tab: LoyaltyTab,
    viewModel: LoyaltyViewModel,
    walletViewModel: LoyaltyViewModel2,
    modifier: Modifier,
    onActivate: () -> Unit,
    onTabSelected: (LoyaltyTab) -> Unit,
) {
    when (state) {
        is CountHolder -> LoyaltyUnavailableMessage()

        is LoyaltyLoaded -> loyaltyTabContent(
            state = state,
            tab = tab,
            viewModel = viewModel,
            walletViewModel = walletViewModel,
            modifier = modifier,
            onOpenFaq = viewModel::openAdvantagesFAQ,
            onTabSelected = onTabSelected,
        )

        is LoyaltyNotActivatedState -> ActivateAccountContent(
            onActivate = onActivate,
            displayNoticeFavRestaurant = state.displayNoticeFavRestaurant,
        )

        else -> Unit
    }
}

/**
 * Wires the view models to the screen and routes loyalty events to the navigation lambdas passed
 * in by the caller.
 */
@Composable
internal fun LoyaltyRoute(
    defaultTab: LoyaltyTab,
    viewModel: LoyaltyViewModel,
    walletViewModel: LoyaltyViewModel2,
    navController: NavController,
    navigateToProductOrder: (String, String?, String?) -> Unit,
    navigateToLoyaltyCard: (LoyaltyNavigationArguments) -> Unit,
    navigateToMoreInformation: (String, Boolean, Boolean) -> Unit,
    navigateToAccountActivation: () -> Unit,
    navigateToGameTokenExchange: (String) -> Unit,
    navigateToExclusivityRewardExchange: (String) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it returns.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The remembered flow is created once and passed to all three event consumers below, so each
    // of them sees the same events.
    val fidelityEvents = rememberFlowInScope(viewModel.refreshFlow)
    when (uiState) {
        is BlobHolder -> {
            SurfaceContainer(
                attributes = GuestModeConnectionAttributes(R.drawable.ic_activate_account_card, null),
                item = GuestModeHolder(navController),
            )
        }
        else -> {
            // Every state that is not a BlobHolder is cast to LoyaltyState here.
            TabbedLoyaltyContent(
                viewModel = viewModel,
                walletViewModel = walletViewModel,
                state = uiState as LoyaltyState,
                tab = defaultTab,
                events = fidelityEvents,
            )
        }
    }

    // This and fidelityScreen sit outside the when, so their event handling runs in both the guest
    // and the tabbed layouts.
    exclusivitySection(
        events = fidelityEvents,
        onGameTokenExchange = viewModel::accessRewardPartner,
        onExclusivityRewardExchange = viewModel::onCopyExclusivityCode,
    )
    fidelityScreen(
        events = fidelityEvents,
        onLoad = viewModel::load,
        onProductOrder = navigateToProductOrder,
        onLoyaltyCard = navigateToLoyaltyCard,
        onMoreInformation = navigateToMoreInformation,
        onAccountActivation = navigateToAccountActivation,
        onGameTokenExchange = navigateToGameTokenExchange,
        onExclusivityRewardExchange = navigateToExclusivityRewardExchange,
    )
}

/**
 * Maps each navigation-type event to its callback; events it does not list are ignored here.
 */
@Composable
private fun fidelityScreen(
    events: SharedFlow<LoyaltyEvent>,
    onLoad: () -> Unit,
    onProductOrder: (String, String?, String?) -> Unit,
    onLoyaltyCard: (LoyaltyNavigationArguments) -> Unit,
    onMoreInformation: (String, Boolean, Boolean) -> Unit,
    onAccountActivation: () -> Unit,
    onGameTokenExchange: (String) -> Unit,
    onExclusivityRewardExchange: (String) -> Unit,
) {
    // Read during composition so the event lambda can use the URL without needing a composable
    // context.
    val faqUrl = stringResource(R.string.faq_fidelity_url)
    val customTabState = rememberCustomTabState()
    CustomTabHost(customTabState)

    CollectEvents(events) { event ->
        when (event) {
            OpenFidelityFaq -> customTabState.open(faqUrl)
            // Retry reloads through the same viewModel.load that Refresh uses in
            // TabbedLoyaltyContent.
            Retry -> onLoad()
            is OpenProductOrder -> onProductOrder(event.productId, event.categoryId, event.source)
            is OpenLoyaltyCard -> onLoyaltyCard(event.arguments)
            is OpenMoreInformation -> onMoreInformation(event.url, event.showTitle, event.showButton)
            OpenAccountActivation -> onAccountActivation()
            is OpenGameTokenExchange -> onGameTokenExchange(event.id)
            is OpenExclusivityRewardExchange -> onExclusivityRewardExchange(event.id)
            else -> Unit
        }
    }
}
