package app.ui3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.TutorialType

@Composable
fun TopBarNavigation(uiState: UiState, screenTitle: String, onNavigate: () -> Unit) {
    ColoredTopBar(
            screenTitle,
            iconRes = if (uiState is TutorialState && uiState.pageIndex != 0) R.drawable.ic_arrow_back else R.drawable.ic_close_24,
            onIconClick = onNavigate
    )
}

@Composable
fun TutorialScreen(viewModel: TutorialViewModel, tutorialType: TutorialType, state: UiState) {
    // Remembered per viewModel, so recomposition keeps the same back callback.
    val onBack = remember(viewModel) { SwitchingComposableLambda(viewModel, 12) }
    BackHandlerUtils.backHandler(onBack, true)
    Scaffold(
            modifier = Modifier.systemBarsPadding().fillMaxSize(),
            topBar = { TutorialContent(viewModel, tutorialType, state) },
            content = { TutorialBody(state, viewModel, tutorialType, it) }
    )
}

fun isFeatureEnabled(locator: ServiceLocator?, featureFlagName: String): Boolean {
    var result = false
    // A null locator turns off every flag.
    if (locator == null) return false
    val preferences = locator.store
    // With the developer override on, the sync value is ignored. A flag is enabled only if its
    // name is in the override set, and a missing set counts as empty.
    if (preferences.getBoolean(PreferenceKey2.DEVELOPER_OVERRIDE_FEATURE_FLAGS_ENABLED, false)) {
        val set = emptySet<String>()
        val stringSet =
                preferences.sharedPreferences.getStringSet("DEVELOPER_OVERRIDE_FEATURE_FLAGS_STATES", set) ?: set

        if (stringSet.contains(featureFlagName)) {
            result = true
        }
    } else {
        result = locator.sync.isEnabled(featureFlagName)
    }
    return result
}
