/*
 * Hosts the Compose account-check screen of the registration flow and feeds it the registration
 * data from the RegistrationHandler shared across the register graph. Going back pops the back
 * stack. Validating moves on to phone verification, carrying the infos and e-mail that the screen
 * hands back.
 */
package fr.rallelix.mcdplus.ui.register.phoneandbirthdate.phonenumber

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.md.mcdonalds.gomcdo.R
import app.register.ComposeScreenFragment
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import org.koin.androidx.navigation.koinNavGraphViewModel
import registerphone.RegisterAccountScreen
import app.coroutine6.RegistrationHandler

internal class RegisterAccountCheckingFragment : ComposeScreenFragment() {

    // Shared with the other registration screens through the navigation graph's back stack entry
    private val registrationHandler by
        koinNavGraphViewModel<RegistrationHandler>(R.id.register)

    @Composable
    override fun Screen() {
        RegisterAccountScreen(
            registrationInfos = registrationHandler.registrationInfos,
            navigateBack = findNavController()::navigateUp,
            onValidate = ::navigateToPhoneNumberValidation
        )
    }

    private fun navigateToPhoneNumberValidation(
        infos: RegistrationInfos,
        email: String
    ) {
        // isFromCheckIn is fixed to false here, so the verify screen reached from this fragment
        // treats the visit as part of registration.
        findNavController().navigate(
            RegisterAccountCheckingFragmentDirections
                .actionRegisterAccountCheckingFragmentToRegisterVerifyPhoneFragment(
                    infos = infos,
                    email = email,
                    isFromCheckIn = false,
                )
        )
    }
}
