/*
 * Tutorial screen scaffolding with a back-handled Scaffold whose top bar and body are composed
 * from the view model, tutorial type and UI state. It also provides a top bar whose icon depends
 * on the tutorial page.
 */
package app.ui3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import app.events3.UiState
import app.ui.components.ColoredTopBar
import tutorial.TutorialViewModel

@Composable
fun TopBarNavigation(uiState: UiState, screenTitle: String, onNavigate: () -> Unit) {
    // Past the first tutorial page the icon is a back arrow; on page 0 or for any non-tutorial
    // state it is a close icon. onNavigate runs in both cases.
    ColoredTopBar(
            screenTitle,
            iconRes = if (uiState is TutorialState && uiState.pageIndex != 0) R.drawable.ic_arrow_back else R.drawable.ic_close_24,
            onBack = onNavigate
    )
}

@Composable
fun TutorialScreen(viewModel: TutorialViewModel, tutorialType: TutorialType, state: UiState) {
    // The lambda is remembered per view model, so the back handler gets the same instance across
    // recompositions.
    val onBack = remember(viewModel) { SwitchingComposableLambda(viewModel, 12) }
    BackHandlerUtils.backHandler(onBack, true)
    Scaffold(
            modifier = Modifier.systemBarsPadding().fillMaxSize(),
            topBar = { TutorialContent(viewModel, tutorialType, state) },
            content = { TutorialBody(state, viewModel, tutorialType, it) }
    )
}
