/*
 * Runs one LoginViewModel action picked by a fixed index, sending a navigation event through the
 * view model and, for indices 1 and 2, tracking an analytics event right after.
 */
package app.auth.login

import analytics.ContinueAsGuestEvent
import analytics.LogInEvent
import prefs.PreferencesStorage
import state.ViewState

/** Actions of [LoginViewModel]; [stateIndex] selects which one runs. */
class LoginStartupEffect(val viewModel: LoginViewModel, val stateIndex: Int) {

    suspend operator fun invoke(state: ViewState) {
        // Indices 0 to 3 each pick a fixed action. Any other value, negatives included, sends
        // NavigateToTestSettings.
        when (stateIndex) {
            0 -> {
                // LoggedIn is sent only when the store already holds LoggedInState; otherwise
                // index 0 does nothing.
                if (viewModel.store.state is LoggedInState) {
                    viewModel.sendEvent(LoggedIn)
                }
            }

            1 -> {
                viewModel.sendEvent(NavigateToHome)
                viewModel.analytics.track(ContinueAsGuestEvent)
            }

            2 -> {
                viewModel.sendEvent(NavigateToLogin)
                viewModel.analytics.track(LogInEvent)
            }

            3 -> {
                // Stores KEY_DISPLAYED as true, then reads the same key back and sends
                // NavigateToOnBoarding only when that read returns true.
                val prefs = viewModel.onBoardingPreferences
                (prefs.storage as PreferencesStorage).editor().putBoolean("KEY_DISPLAYED", true).apply()
                if ((prefs.storage as PreferencesStorage).preferences.getBoolean("KEY_DISPLAYED", false)) {
                    viewModel.sendEvent(NavigateToOnBoarding)
                }
            }

            else -> {
                viewModel.sendEvent(NavigateToTestSettings)
            }
        }
    }
}
