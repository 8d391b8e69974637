package app.login.actions

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.dependencies.ActivityDependency

/**
 * The app's [ActivityDependency] (no class implements it in the project). Inferred from LoginEventHandler, which
 * sets LOGIN_RESULT on the screen before the login screen and then calls this: the login screen leaves, and the
 * screen that asked for the log-in reads the result as it comes back.
 */
class LoginCoordinator : ActivityDependency {
    override fun onLoginSuccess(navController: NavController, activity: FragmentActivity) {
        navController.popBackStack()
    }
}
