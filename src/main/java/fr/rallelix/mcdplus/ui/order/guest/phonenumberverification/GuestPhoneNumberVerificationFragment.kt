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

    private val args by navArgs<GuestPhoneNumberVerificationFragmentArgs>()

    override val viewModel: GuestPhoneNumberVerificationViewModel by viewModel { parametersOf(args) }

    override fun navigateBack() {}

    /**
     * Rebuilt on each read. Only the phone number comes from the nav args, and this screen always
     * runs as a link-card journey.
     */
    override val vmArgs
        get() = PhoneVerificationArgs(
            args.phoneNumber,
            null,
            null,
            false,
            false,
            null,
            isLinkCardJourney = true
        )

    override fun onVMEvent(event: SerializableEvent) {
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
        super.onVMEvent(event)
    }
}
