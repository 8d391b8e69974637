// Left out of the build (build/left-out.txt): the first commit's lines that LoginViewModel.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LoginViewModel.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8bb6643b,
// 15e00707, 960aaef6, 60345975, 3dfaced0.
package app.auth.login
import app.features.FeatureFlags
import app.logging.Logger3
class LoginViewModel(stateHandle: SavedStateHandle, private val connectionState: AnalyticsTracker, private val api:
ItemModel,
                     private val accountRepository: SessionCleaner, private val analyticsTracker: DaoProvider,
                     state: SessionStarter) : ErrorHandlingViewModel(stateHandle, LoggedOut) {
    init {
    }
    fun setLogged(context: Context, logged: Boolean) {
        Logger3.log("setLogged")
    }
}
