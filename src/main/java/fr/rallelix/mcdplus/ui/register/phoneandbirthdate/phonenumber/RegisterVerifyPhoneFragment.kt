package fr.rallelix.mcdplus.ui.register.phoneandbirthdate.phonenumber

import analytics.AnalyticsTracker
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import events.PhoneVerificationEvent
import org.koin.android.ext.android.inject
import app.feature2.PhoneVerificationArgs
import app.feature2.PhoneVerificationFragment
import app.register2.NavigateToConfirmAction
import app.register2.RegisterVerifyPhoneFragmentArgs

internal class RegisterVerifyPhoneFragment : PhoneVerificationFragment() {

    private val tracker by inject<AnalyticsTracker>()
    private val state by navArgs<RegisterVerifyPhoneFragmentArgs>()
    /**
     * Rebuilt from the navigation arguments on every read; a null programIds array stays null
     * rather than becoming an empty list.
     */
    override val args: PhoneVerificationArgs
        get() {
            return PhoneVerificationArgs(
                phoneNumber = state.phoneNumber,
                restaurantId = state.restaurantId,
                customerRef = state.customerRef,
                hasSmsNewsletter = state.hasSmsNewsletter,
                hasEmailNewsletter = state.hasEmailNewsletter,
                programIds = state.programIds?.toList(),
                isNewProspect = state.isNewProspect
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
}
