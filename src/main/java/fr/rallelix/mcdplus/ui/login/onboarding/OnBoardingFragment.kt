/*
 * Shows the Compose onboarding screen and maps its three callbacks, in order, to the connection
 * options screen, to signup, and to the login-back action. These navigations run without any
 * current-destination check.
 */
package fr.rallelix.mcdplus.ui.login.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.onboarding.onboardingScreen
import app.register.ComposeScreenFragment
import com.md.mcdonalds.gomcdo.R

class OnBoardingFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        onboardingScreen(
            { findNavController().navigate(R.id.connectionOptionsFragment) },
            { findNavController().navigate(R.id.signupFragment) },
            { findNavController().navigate(R.id.actionLoginBack) },
        )
    }
}
