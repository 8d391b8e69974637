package p6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import app.onboarding.OnBoardingViewModel
import kotlinx.coroutines.launch

/**
 * Collects the directions that the onboarding's view model sends while this owner (the fragment's view) is started,
 * each handed to [action] once. Written from its caller, the legacy OnBoardingFragment.
 */
fun LifecycleOwner.launchAndCollectIn(viewModel: OnBoardingViewModel, action: (NavDirections) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.directions.collect { action(it) }
        }
    }
}
