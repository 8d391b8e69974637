/*
 * Holds two extension helpers. The first binds an argument array to a SQLite statement, choosing
 * the bind method from each value's runtime type. The second runs a suspend block inside a view
 * model. It turns known registration and user errors into an alert event with a localized message
 * and returns null; any other failure goes back to the caller.
 */
package app.verify

import com.md.mcdonalds.gomcdo.R

import app.concurrency.ErrorHandlingViewModel
import app.db.sqlite.SupportStatement
import app.fetch2.getResourceString

import alert.AlertData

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

object PhoneVerificationUtils {
    /**
     * Binds the given arguments to the statement, using 1-based positions.
     */
    @JvmStatic
    fun SupportStatement.bindArgs(args: Array<out Any?>?) {
        // A null array binds nothing. Positions are index + 1 because SQLite parameters are
        // 1-based, so args [5, "a"] bind 5 as a long at position 1 and "a" as a string at position
        // 2.
        args?.forEachIndexed { index, arg ->
            val position = index + 1
            // Floats are widened to double, Int, Short and Byte to long, and Boolean is stored as
            // 1 or 0. An unsupported type throws partway through, leaving the earlier positions
            // already bound.
            when (arg) {
                null -> bindNull(position)
                is ByteArray -> bindBlob(position, arg)
                is Float -> bindDouble(position, arg.toDouble())
                is Double -> bindDouble(position, arg)
                is Long -> bindLong(position, arg)
                is Int -> bindLong(position, arg.toLong())
                is Short -> bindLong(position, arg.toLong())
                is Byte -> bindLong(position, arg.toLong())
                is String -> bindString(position, arg)
                is Boolean -> bindLong(position, if (arg) 1L else 0L)
                else -> throw IllegalArgumentException(
                    "Cannot bind $arg at index $position " +
                            "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                )
            }
        }
    }
    /**
     * Method used to handle errors while verifying the phone number.
     * Known errors are shown as an alert and null is returned.
     */
    @JvmStatic
    suspend fun <T> ErrorHandlingViewModel.handleVerifyPhoneError(eventBlock: suspend () -> T): T? {
        // On success the block's own result is returned unchanged.
        return try {
            eventBlock.invoke()
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // showing an alert. Unlisted exceptions are rethrown too, so only the mapped error
            // types are handled here.
            val messageResId = when (e) {
                is CancellationException -> throw e
                is CustomerOrTokenNotFound -> R.string.verify_phone_errors_invalid_customer_or_code
                is CustomerMobilePhoneAlreadyVerified -> R.string.verify_phone_errors_already_verified
                is CustomerMobilePhoneLimitVerification -> R.string.verify_phone_errors_phone_limitation
                is UserBannedException -> R.string.verify_phone_errors_banned
                is UserBlockedException -> R.string.verify_phone_errors_blocked
                is CustomerFirstNameContainsProhibitedWord -> R.string.customer_first_name_contains_prohibited_word
                is CustomerFirstNameContainsUnAllowedCharacterException -> R.string.customer_first_name_contains_un_allowed_character
                is CustomerLastNameContainsUnAllowedCharacterException -> R.string.customer_last_name_contains_un_allowed_character
                is BadParameters -> R.string.error_bad_parameters
                else -> throw e
            }
            // The alert has an empty title, the mapped message, and a close label for its button.
            sendEvent(
                AlertData(
                    "",
                    getResourceString(messageResId),
                    getResourceString(R.string.close),
                    0
                )
            )
            // Null tells the caller the error was already shown to the user.
            null
        }
    }
}
