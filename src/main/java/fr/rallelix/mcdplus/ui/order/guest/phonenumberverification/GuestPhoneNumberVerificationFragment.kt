package fr.rallelix.mcdplus.ui.order.guest.phonenumberverification

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.md.mcdonalds.gomcdo.R
import app.guest.provider.GuestPhoneNumberVerificationFragmentArgs
import app.guest.provider.GuestPhoneNumberVerificationViewModel
import app.guest.provider.NavigateToNextOrderStep
import app.guest.provider.PhoneNumberVerified
import app.placeholder.toNavDirection
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uievents.SerializableEvent
import app.feature2.PhoneVerificationArgs
import app.feature2.PhoneVerificationFragment

class GuestPhoneNumberVerificationFragment : PhoneVerificationFragment() {

    private val guestArgs by navArgs<GuestPhoneNumberVerificationFragmentArgs>()

    override val viewModel: GuestPhoneNumberVerificationViewModel by viewModel { parametersOf(args) }

    override fun navigateBack() {}

    /** Inferred: never sent here (the guest's view model ends with its own events, onDone), so nothing to do. */
    override fun onPhoneVerified() {}

    /**
     * Rebuilt on each read. Only the phone number comes from the nav args. Inferred: the first commit's
     * isLinkCardJourney is the built args' one flag, isNewProspect: the guest's code is a SIGN code, as a
     * prospect's (RegistrationFlow.registerGuest), so the check goes the prospect's way.
     */
    override val args
        get() = PhoneVerificationArgs(
            guestArgs.phoneNumber,
            null,
            null,
            false,
            false,
            null,
            isNewProspect = true
        )

    override fun onEvent(event: SerializableEvent) {
        when (event) {
            is NavigateToNextOrderStep -> {
                val orderStepDirection = event.orderStepDirection.toNavDirection()
                // Popping up to and including this screen means going back from the next step
                // skips verification.
                findNavController().navigate(
                    orderStepDirection,
                    navOptions { popUpTo(R.id.guestPhoneNumberVerificationFragment) { inclusive = true } }
                )
            }

            is PhoneNumberVerified -> {
                // Returns to the payment recap entry already on the stack and keeps it, instead of
                // creating a new one.
                findNavController().popBackStack(R.id.paymentRecapFragment, false)
            }
        }
        // The base class sees every event, including the two handled above.
        super.onEvent(event)
    }
}
