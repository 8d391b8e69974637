package fr.rallelix.mcdplus.ui.register.phoneandbirthdate.phonenumber

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.register.RegistrationInfos

/**
 * The account check's directions (RegisterAccountCheckingFragment calls them; nothing held them). Written from the
 * call and from its compiled form (app.effects.actions.CallbackDispatcher kind 12, the same step): the number the
 * account check took (the call's second value, `email` in the Kotlin call, the phone in the compiled one) goes to
 * the code's screen (RegisterVerifyPhoneFragment) with the registration's ref, favourite restaurant, programmes and
 * newsletter choices, its arguments (RegisterVerifyPhoneFragmentArgs).
 * Inferred: a registration (not a check-in) checks a new prospect's number.
 */
class RegisterAccountCheckingFragmentDirections private constructor() {

    private class ToVerifyPhone(
        val infos: RegistrationInfos,
        val phoneNumber: String,
        val isFromCheckIn: Boolean,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_registerAccountCheckingFragment_to_registerVerifyPhoneFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("customerRef", infos.ref)
                putString("phoneNumber", phoneNumber)
                putString("restaurantId", infos.favoriteRestaurantRef)
                putIntArray("programsId", infos.programsId.toIntArray())
                putBoolean("hasSmsNewsletter", infos.smsNewsletter)
                putBoolean("hasEmailNewsletter", infos.emailNewsletter)
                putBoolean("isNewProspect", !isFromCheckIn)
            }
    }

    companion object {
        fun actionRegisterAccountCheckingFragmentToRegisterVerifyPhoneFragment(
            infos: RegistrationInfos,
            email: String,
            isFromCheckIn: Boolean,
        ): NavDirections = ToVerifyPhone(infos, email, isFromCheckIn)
    }
}
