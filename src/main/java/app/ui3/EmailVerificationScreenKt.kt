/*
 * EmailVerificationScreen shows the email confirmation content only while the view model's state
 * is a RegistrationConfirmationState, and it always shows EventsPanel for the view model's events.
 * It builds a dirty bitmask from changed plus two bits per parameter. The body runs only when
 * composer.P returns true; otherwise composer.S is called instead. In both cases the restart
 * scope's d field, if the scope exists, receives an object holding the original arguments. The
 * file also maps facility reference codes to drawable icons.
 */
package app.ui3

import app.ui2.observeViewModel
import com.md.mcdonalds.gomcdo.R
import emailconfirmation.showEmailConfirmation
import emailverification.EmailVerificationViewModel
import app.parcel.RegistrationConfirmationState
import timber.log.Timber

fun EmailVerificationScreen(
    viewModel: EmailVerificationViewModel,
    navigateBack: () -> Unit,
    navigateToLogin: () -> Unit,
    s: a3.s,
    changed: Int,
) {
    val composer = s as a3.y_2
    composer.a0(-435434635)
    // Each parameter adds 4, 32 or 256 when composer.i returns true for it, and 2, 16 or 128
    // otherwise, ORed onto the caller's changed bits.
    val dirty = changed or
        (if (composer.i(viewModel)) 4 else 2) or
        (if (composer.i(navigateBack)) 32 else 16) or
        (if (composer.i(navigateToLogin)) 256 else 128)
    // Mask 0x93 is 1+2+16+128, so the second argument is false only when bit 0 is clear and all
    // three parameters took their lower value 2, 16 or 128.
    if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
        val state = observeViewModel(viewModel, composer, dirty and 0xe, 6).state
        val events = g00.h_2.g(viewModel.events, composer)

        if (state is RegistrationConfirmationState) {
            composer.Y(-1231647988)
            val email = state.email
            val viewModelChanged = composer.i(viewModel)
            var onResendEmail = composer.M()
            // The bound resendEmail reference is stored in the composer slot and rebuilt only when
            // composer.i(viewModel) is true or the slot holds the a3.r_2.a marker, so the same
            // callback object is reused otherwise.
            if (viewModelChanged || onResendEmail === a3.r_2.a) {
                val resendEmail = viewModel::resendEmail
                composer.j0(resendEmail)
                onResendEmail = resendEmail
            }
            // The shift by 3 moves the navigateBack bits (0x70) to 0x380 and the navigateToLogin
            // bits (0x380) to 0x1c00, which is exactly the 0x1f80 mask, aligning them with the
            // third and fourth arguments.
            showEmailConfirmation(
                email,
                events,
                navigateBack,
                navigateToLogin,
                onResendEmail as () -> Unit,
                composer,
                (dirty shl 3) and 0x1f80,
            )
            composer.q(false)
        } else {
            // Other states still open and close a group, under a different key, so both branches
            // emit the same number of groups.
            composer.Y(-1231401011)
            composer.q(false)
        }
        EventsPanel(events, composer, 0)
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = hg0.a_2(viewModel, navigateBack, navigateToLogin, changed, 3)
    }
}

/**
 * Codes are matched as exact strings, so "019" or " 19" fall to the else branch. Codes 29, 7 and
 * 10 map to the placeholder on purpose, while unknown codes log the code and label and then use
 * the same placeholder.
 */
fun facilityIconRes(type: String, label: String): Int {
    return when (type) {
        "19" -> R.drawable.ic_facility_wifi

        "34" -> R.drawable.ic_facility_baby_chair

        "16" -> R.drawable.ic_facility_birthday
        "48" -> R.drawable.ic_facility_walking_drive
        "32" -> R.drawable.ic_facility_service_at_table
        "30" -> R.drawable.ic_facility_imaginer
        "35" -> R.drawable.ic_facility_ronald_gym_club
        "17" -> R.drawable.ic_facility_outdoor
        "44" -> R.drawable.ic_facility_mcdelivery
        "11", "47" -> R.drawable.ic_facility_desk
        "15" -> R.drawable.ic_facility_workshop
        "26" -> R.drawable.ic_facility_breakfast
        "2", "21", "12" -> R.drawable.ic_facility_takeaway
        "4" -> R.drawable.ic_facility_playground
        "5" -> R.drawable.ic_facility_mcdrive
        "46" -> R.drawable.ic_facility_saladbar
        "29", "7", "10" -> R.drawable.ic_facility_placeholder
        "18" -> R.drawable.ic_facility_parking
        "3" -> R.drawable.ic_facility_mccafe
        "31" -> R.drawable.ic_facility_order_kiosk
        else -> {
            Timber.w("Missing facility icon for ref=$type label=$label")
            R.drawable.ic_facility_placeholder
        }
    }
}
