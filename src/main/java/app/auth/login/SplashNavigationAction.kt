/*
 * Turns a numeric branch into one navigation step from the login splash fragment, so one class can
 * serve as several no-argument callbacks. Most branches go to a fixed destination id; the others
 * go back, hand the nav controller to the login state, or set the login result before calling the
 * controller.
 */
package app.auth.login

import app.ui3.BundleFactory
import app.ui3.NavControllerActions
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.login.LoginSplashFragment
import androidx.navigation.fragment.NavHostFragment

class SplashNavigationAction(
    val fragment: LoginSplashFragment,
    val branch: Int,
) : Function0<Unit> {
    override fun invoke() {
        val f = fragment
        // Any branch outside 0 to 5 navigates to the login destination.
        when (branch) {
            0 -> {
                NavControllerActions.navigateBack(NavHostFragment.findNavController(f))
            }
            1 -> {
                val loginState = f.loginStateLazy.value
                val navController = NavHostFragment.findNavController(f)
                loginState.navigate(navController)
            }
            2 -> LoginSplashFragment.navigateToDestination(f, R.id.navigate_to_onboarding)
            3 -> {
                // The result flag is set before the controller call.
                f.loginResult = true
                NavHostFragment.findNavController(f).l()
            }
            4 -> LoginSplashFragment.navigateToDestination(f, R.id.navigate_to_register)
            5 -> {
                BundleFactory.bundleOf()
                LoginSplashFragment.navigateToDestination(f, R.id.navigate_to_home)
            }
            else -> LoginSplashFragment.navigateToDestination(f, R.id.navigate_to_login)
        }
    }
}
