package app.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.events3.UiState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import tutorial.RetryState
import tutorial.TutorialCloseEvent
import tutorial.TutorialViewModel

// The parts that TutorialScreen and TopBarNavigation (ScreenComposables.kt) call and that no file holds, written from
// those callers: the tutorial's state by the screen's name, its back action, the top bar and the page.

/** The tutorial's state (tutorial.RetryState, whose count is the index of the screen shown). */
typealias TutorialState = RetryState

val TutorialState.pageIndex: Int get() = retriesLeft

/**
 * The tutorial screen's back action under the lambda class's name TutorialScreen builds (kind 12, the one kind
 * any caller creates): back steps to the previous tutorial screen, or ends the tutorial on the first one
 * (TutorialViewModel.awaitEffect).
 */
class SwitchingComposableLambda(private val viewModel: TutorialViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 12) viewModel.launchAction { viewModel.awaitEffect() }
    }
}

/** The system back, handed to [onBack] while [enabled] (the activity library's BackHandler). */
object BackHandlerUtils {
    @Composable
    fun backHandler(onBack: () -> Unit, enabled: Boolean) {
        BackHandler(enabled) { onBack() }
    }
}

private fun tutorialTitle(tutorialType: TutorialType) = when (tutorialType) {
    TutorialType.PARKING -> R.string.tutorial_parking_title
    TutorialType.WALKER -> R.string.tutorial_walker_title
    TutorialType.SAT -> R.string.tutorial_sat_title
}

private fun tutorialText(tutorialType: TutorialType) = when (tutorialType) {
    TutorialType.PARKING -> R.string.tutorial_parking_text
    TutorialType.WALKER -> R.string.tutorial_walker_text
    TutorialType.SAT -> R.string.tutorial_sat_text
}

/** The tutorial's top bar: its title, and close (first screen) or back (later screens). */
@Composable
fun TutorialContent(viewModel: TutorialViewModel, tutorialType: TutorialType, state: UiState) {
    val onBack = remember(viewModel) { SwitchingComposableLambda(viewModel, 12) }
    TopBarNavigation(state, stringResource(tutorialTitle(tutorialType)), onBack)
}

/** The tutorial's page: what to do at this pick-up point, and the button that closes the tutorial. */
@Composable
fun TutorialBody(state: UiState, viewModel: TutorialViewModel, tutorialType: TutorialType, padding: PaddingValues) {
    Column(
        modifier = Modifier.padding(padding).padding(16.dp).fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(stringResource(tutorialText(tutorialType)))
        Button(onClick = { viewModel.sendEvent(TutorialCloseEvent) }) {
            Text(stringResource(R.string.tutorial_close))
        }
    }
}
