/*
 * Small helpers for fragment result passing and error handling. Results and listeners are keyed by
 * a request key on the fragment's parent FragmentManager, so a sender and a receiver only meet
 * when they share that manager. invokeAndMapError runs a suspending call and turns any failure
 * other than cancellation into an IllegalStateException whose message is a localized string.
 */
package app.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import app.fetch2.getResourceString
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.network.exceptions.BadParameters
import fr.rallelix.mcdplus.domain.register.CustomerMobilePhoneAlreadyVerified
import fr.rallelix.mcdplus.domain.register.CustomerMobilePhoneLimitVerification
import fr.rallelix.mcdplus.domain.register.CustomerOrTokenNotFound
import fr.rallelix.mcdplus.domain.user.CustomerFirstNameContainsProhibitedWord
import fr.rallelix.mcdplus.domain.user.CustomerFirstNameContainsUnAllowedCharacterException
import fr.rallelix.mcdplus.domain.user.CustomerLastNameContainsUnAllowedCharacterException
import fr.rallelix.mcdplus.domain.user.UserBannedException
import fr.rallelix.mcdplus.domain.user.UserBlockedException
import java.util.concurrent.CancellationException

/**
 * Undoes a registration made with setFragmentResultListener below, since both use the parent
 * manager.
 */
fun Fragment.clearFragmentResultListener(requestKey: String) {
    parentFragmentManager.clearFragmentResultListener(requestKey)
}

/**
 * Callers get only the localized message; the original exception is not attached.
 */
suspend fun <T> invokeAndMapError(block: suspend () -> T): T {
    try {
        return block()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (e: Exception) {
        // The first matching type wins. For example, UserBlockedException maps to
        // verify_phone_errors_blocked, and any unlisted exception maps to the generic error
        // string.
        val errorRes = when (e) {
            is CustomerOrTokenNotFound -> R.string.verify_phone_errors_invalid_customer_or_code
            is CustomerMobilePhoneAlreadyVerified -> R.string.verify_phone_errors_already_verified
            is CustomerMobilePhoneLimitVerification -> R.string.verify_phone_errors_phone_limitation
            is UserBannedException -> R.string.verify_phone_errors_banned
            is UserBlockedException -> R.string.verify_phone_errors_blocked
            is CustomerFirstNameContainsProhibitedWord -> R.string.customer_first_name_contains_prohibited_word
            is CustomerFirstNameContainsUnAllowedCharacterException -> R.string.customer_first_name_contains_un_allowed_character
            is CustomerLastNameContainsUnAllowedCharacterException -> R.string.customer_last_name_contains_un_allowed_character
            is BadParameters -> R.string.error_bad_parameters
            else -> R.string.error
        }

        // error() throws IllegalStateException with the resolved text.
        error(getResourceString(errorRes))
    }
}

/**
 * The result reaches the listener registered under the same requestKey on this same parent
 * manager.
 */
fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) {
    return fragment.parentFragmentManager.setFragmentResult(requestKey, result)
}

fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle?) -> Unit) {
    val parentFragmentManager = this.parentFragmentManager
    val resultListener = FragmentResultListener(listener)

    // Passing this as the lifecycle owner delivers results only while the fragment is at least
    // STARTED and removes the listener when it is destroyed.
    parentFragmentManager.setFragmentResultListener(requestKey, this, resultListener)
}
