// Left out of the build (build/left-out.txt): the first commit's lines that TutorialViewModel.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TutorialViewModel.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 02d467ef,
// 13e44594, 7a707929, 3dfaced0. The init's collection of getTutorialDeeplink (with its imports) stays here: that
// member exists nowhere and its collector, EffectLambda kind 6, is left out (another lambda's form).
package tutorial
import androidx.lifecycle.viewModelScope
import flow.FlowUtils
import kotlinx.coroutines.launch
import store.response.EffectLambda
import screens.OrderScreenHolder
public class TutorialViewModel(
) : ErrorHandlingViewModel(
) {
	init {
		viewModelScope.launch {
			FlowUtils.collect(repository.getTutorialDeeplink(tutorialType), EffectLambda(this@TutorialViewModel, null, 6))
		}
	}
	private suspend fun consumeSlot() {
		if (currentRetry.retriesLeft > 0) {
			updateState(currentRetry.copy(retriesLeft = currentRetry.retriesLeft - 1))
		} else {
		}
	}
}
