package app.dependencies

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

/**
 * What the login screen hands a successful log-in to (LoginFragment.loginCoordinator, resolved from Koin;
 * LoginEventHandler calls it once the previous screen's LOGIN_RESULT is set). Written from its caller: the
 * interface exists nowhere, its one member is the call's form.
 */
interface ActivityDependency {
    fun onLoginSuccess(navController: NavController, activity: FragmentActivity)
}
