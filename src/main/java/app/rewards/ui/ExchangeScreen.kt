/*
 * Builds the reward exchange screen from RewardsViewModel. UI state is collected with lifecycle
 * awareness and drives the scaffold body, while the view model's event flow is remembered once and
 * handed to two effect handlers. HandleEffect opens custom tabs and reacts to Exit.
 * ExclusivityEffectHandler gets the same flow plus view-model callbacks for error validation,
 * partner access and code copying. Both the toolbar back action and an Exit effect end in
 * navigateBack.
 */
package app.rewards.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.customtab.CustomTabHost
import app.customtab.rememberCustomTabState
import app.events2.RememberEventState
import app.events2.rememberFlowInScope
import app.rewards.widgets.ExclusivityEffectHandler
import app.ui.components.AppBarAction
import app.ui.components.MdoMediumCollapsingToolbarAppBar
import app.ui.components.stringRes
import com.md.mcdonalds.gomcdo.R
import domain.loyalty.rewards.Effect
import domain.loyalty.rewards.ExchangeState
import domain.loyalty.rewards.Exit
import domain.loyalty.rewards.OpenCustomTab
import domain.loyalty.rewards.RewardsViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Hosts a custom tab and maps effects to actions: OpenCustomTab launches its url in that tab, and
 * Exit calls onNavigate; any other effect type is not handled here.
 */
@Composable
fun HandleEffect(
    effects: Flow<Effect>,
    onNavigate: () -> Unit,
) {
    // The same remembered state goes to CustomTabHost and to launchCustomTab below, so launches
    // open through this host.
    val customTabState = rememberCustomTabState()
    CustomTabHost(
        state = customTabState,
    )
    RememberEventState(effects) { effect ->
        when (effect) {
            is OpenCustomTab -> customTabState.launchCustomTab(effect.url)
            is Exit -> onNavigate()
        }
    }
}

@Composable
fun ExchangeScreen(
    viewModel: RewardsViewModel,
    navigateBack: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered once so the two effect handlers at the end share one flow instance.
    val effects = viewModel.eventFlow.rememberFlowInScope()

    // Runs once when the screen enters the composition
    LaunchedEffect(Unit) {
    }

    // The body renders only when uiState is an ExchangeState; any other state leaves it empty. The
    // explicit cast is needed because a delegated property cannot be smart-cast.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            MdoMediumCollapsingToolbarAppBar(
                title = stringRes(R.string.loyalty_exclusivity_title_2),
                navigationAction = AppBarAction.Icon(
                    type = AppBarAction.NavigationBack,
                    contentDescription = stringRes(R.string.generic_tab_go_back),
                    onClick = { navigateBack() },
                ),
            )
        },
        content = { padding ->
            when (uiState) {
                is ExchangeState -> RewardExchange(
                    state = uiState as ExchangeState,
                    onExchange = viewModel::exchangeReward,
                    onRewardAccess = viewModel::accessRewardPartner,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(padding),
                )
            }
        },
    )

    // Receives the same effects flow as ExclusivityEffectHandler below.
    HandleEffect(
        effects = effects,
        onNavigate = navigateBack
    )

    ExclusivityEffectHandler(
        effects = effects,
        onValidateError = viewModel::validateError,
        onAccessRewardPartner = viewModel::accessRewardPartner,
        onCopyCode = viewModel::onCopyExclusivityCode,
    )
}
