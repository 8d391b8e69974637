package fr.rallelix.mcdplus.ui.register.phoneandbirthdate.phonenumber

import analytics.AnalyticsTracker
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.coroutine6.RegistrationHandler
import com.md.mcdonalds.gomcdo.R
import events.PhoneVerificationEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.feature2.PhoneVerificationArgs
import app.feature2.PhoneVerificationFragment
import app.register2.NavigateToConfirmAction
import app.register2.RegisterVerifyPhoneFragmentArgs

internal class RegisterVerifyPhoneFragment : PhoneVerificationFragment() {

    private val tracker by inject<AnalyticsTracker>()
    // Named state in the first commit, which now hides the base's own state (the screen's UI state).
    private val verifyArgs by navArgs<RegisterVerifyPhoneFragmentArgs>()
    /**
     * Rebuilt from the navigation arguments on every read; a null programIds array stays null
     * rather than becoming an empty list.
     */
    override val args: PhoneVerificationArgs
        get() {
            return PhoneVerificationArgs(
                phoneNumber = verifyArgs.phoneNumber,
                restaurantId = verifyArgs.restaurantId,
                customerRef = verifyArgs.customerRef,
                hasSmsNewsletter = verifyArgs.hasSmsNewsletter,
                hasEmailNewsletter = verifyArgs.hasEmailNewsletter,
                programsId = verifyArgs.programsId?.map { it.toString() },
                isNewProspect = verifyArgs.isNewProspect
            )
        }

    /**
     * Back does not pop this screen: the event is tracked first, then the user is sent forward to
     * the confirmation destination.
     */
    override fun navigateBack() {
        tracker.track(PhoneVerificationEvent)
        val navAction = NavigateToConfirmAction()
        findNavController().navigate(navAction)
    }

    // The registration's data, shared by the registration graph's screens (written, for the address below).
    private val registrationHandler by koinNavGraphViewModel<RegistrationHandler>(R.id.register)

    /**
     * Written from the base's call (abstract there, and this screen named none). Inferred: a verified number goes on
     * to the same confirmation as leaving the screen (navigateBack), without the event that tells it was left; the
     * confirmation (the e-mail check) is told the address the confirmation e-mail went to, as the favourite
     * restaurant's step tells it.
     */
    override fun onPhoneVerified() {
        val arguments = NavigateToConfirmAction().arguments
        arguments.putString("email", registrationHandler.registrationInfos.email)
        findNavController().navigate(R.id.navigate_to_confirm, arguments)
    }
}
