/*
 * Collects a phone number, a birth date or both, as fixed by the mode, and validates the fields on
 * every edit before sending them to the user profile. copyState rebuilds the screen state from the
 * phone and birth-date rule maps and decides whether the button is enabled. Each submit method
 * follows the same path: set loading, sync the profile to get a token, then request a code or
 * navigate back, then clear loading. onError clears loading when any step throws. The state's
 * class must match the mode, or copyState throws.
 */
package app.register.phone

import androidx.lifecycle.SavedStateHandle
import tracking.AnalyticsTracker
import app.analytics2.RestaurantSelector
import app.analytics2.UserProfileSync
import app.analytics2.UserUpdateInfo
import app.concurrency.ErrorHandlingViewModel
import app.coroutines.handleVerifyPhoneError
import app.events3.UiState
import app.fetch2.getResourceString
import logging.Logger
import app.register.BirthDateValidator
import app.register.PhoneRules
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneBirthdayMode
import registration.flow.RegistrationFlow
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class PhoneBirthdayViewModel(
    handle: SavedStateHandle,
    val mode: PhoneBirthdayMode,
    val allowEmptyPhone: Boolean,
    private val registerUseCase: RegistrationFlow,
    private val submitUseCase: UserProfileSync,
    val phoneValidator: RestaurantSelector,
    private val phoneErrorsMapper: PhoneRules,
    private val birthdateErrorsMapper: BirthDateValidator,
    private val analyticsTracker: AnalyticsTracker
) : ErrorHandlingViewModel(
    handle,
    initialState = mode.createState("", "", allowEmptyPhone, false)
) {

    /**
     * Built on first use and used only by parseBirthDate, which supplies the day itself.
     */
    private val dateFormatter by lazy {
        DateTimeFormatter.ofPattern("dd/MM/yyyy")
    }

    init {
        // At creation, launches through emitCoroutine a read of the named variant preference as a
        // string.
        emitCoroutine {
            variantPreferenceAsString("haveMandatoryBirthDateForVerifyPhone")
        }
    }

    /**
     * Null arguments keep the state's current value, so a caller passes only the edited field, and
     * every call reruns validation on the resulting values.
     */
    fun copyState(
        state: SelectionState,
        date: String? = null,
        phone: String? = null,
        newsletterOptIn: Boolean? = null,
    ): SelectionState =
        when {
            mode == PhoneBirthdayMode.ALL && state is PhoneNumberAndBirthDateRequest -> {
                val dateT = date ?: state.date
                val phoneT = phone ?: state.phone

                val phoneErrors = phoneErrorsMapper.validatePhoneNumber(phoneT)
                val dateErrors = birthdateErrorsMapper.validateBirthDate(dateT)
                // A field is valid only when every rule in its map is true, and an empty map
                // counts as valid.
                val phoneValid = phoneErrors.values.all { it }
                val dateValid = dateErrors.values.all { it }

                // Opt-in is forced to false whenever the phone breaks a rule, so toggling opt-in
                // with an invalid phone leaves it false; the button needs a valid date and also a
                // valid phone unless allowEmptyPhone is set.
                state.copy(
                    phone = phoneT,
                    buttonEnabled = dateValid && (allowEmptyPhone || phoneValid),
                    newsletterOptIn = if (phoneValid) newsletterOptIn
                        ?: state.newsletterOptIn
                    else false,
                    phoneRules = phoneErrors,
                    date = dateT,
                    birthdateRules = dateErrors
                )
            }

            mode == PhoneBirthdayMode.PHONE_ONLY && state is PhoneNumberRequest -> {
                val phoneT = phone ?: state.phone
                val phoneErrors = phoneErrorsMapper.validatePhoneNumber(phoneT)
                val phoneValid = phoneErrors.values.all { it }
                state.copy(
                    phone = phoneT,
                    buttonEnabled = allowEmptyPhone || phoneValid,
                    newsletterOptIn = if (phoneValid) newsletterOptIn
                        ?: state.newsletterOptIn else false,
                    phoneRules = phoneErrors
                )
            }

            mode == PhoneBirthdayMode.BIRTH_DATE_ONLY && state is BirthDateRequest -> {
                val dateT = date ?: state.date
                val dateErrors = birthdateErrorsMapper.validateBirthDate(dateT)
                val dateValid = dateErrors.values.all { it }
                state.copy(
                    date = dateT,
                    buttonEnabled = dateValid || allowEmptyPhone,
                    birthdateRules = dateErrors
                )
            }

            else -> error("Mode and State classes does not match (mode: $mode, state: $state)")
        }

    /**
     * The date is parsed before any network call, so a bad format throws ValidationException
     * first; if anything throws, the final setState is skipped and onError clears loading instead.
     */
    suspend fun submitAllFields(
        state: PhoneNumberAndBirthDateRequest
    ) {
        setState(state.copy(loading = true))
        val date = parseBirthDate(state.date)
        val phone = state.phone
        val emailNewsLetter = state.newsletterOptIn
        val registerToken = fetchVerificationCode(
            UserUpdateInfo(
                birthdate = date,
                mobilePhone = phone,
                isSmsCommunicationActivated = emailNewsLetter,
            )
        )
        // An empty phone has nothing to verify, so the profile update alone is kept and the screen
        // goes back.
        if (phone.isNotEmpty()) {
            handleVerifyPhoneError {
                RequestCodeCoroutine.invoke(
                    phoneNumber = phone,
                    registerToken = registerToken,
                    emailNewsLetter = emailNewsLetter,
                    hasEmailNewsLetter = state.hasEmailNewsLetter
                )
            }
        } else {
            sendEvent(NavigationEvent.Back)
        }
        // Copies the state passed in, not the current state, with loading turned off.
        setState(state.copy(loading = false))
    }

    suspend fun submitPhoneOnly(
        state: PhoneNumberRequest
    ) {
        setState(state.copy(loading = true))
        val registerToken = fetchVerificationCode(
            UserUpdateInfo(
                mobilePhone = state.phone,
                isSmsCommunicationActivated = state.newsletterOptIn
            )
        )
        if (state.phone.isNotEmpty()) {
            handleVerifyPhoneError {
                RequestCodeCoroutine.invoke(
                    phoneNumber = state.phone,
                    registerToken = registerToken,
                    emailNewsLetter = state.newsletterOptIn,
                    hasEmailNewsLetter = state.hasEmailNewsLetter
                )
            }
        } else {
            sendEvent(NavigationEvent.Back)
        }
        setState(state.copy(loading = false))
    }

    suspend fun submitBirthDateOnly(
        state: BirthDateRequest
    ) {
        setState(state.copy(loading = true))
        // An empty date becomes null only when allowEmptyPhone is set; otherwise the empty string
        // fails parsing and throws ValidationException.
        val date =
            if (allowEmptyPhone && state.date.isEmpty()) null else parseBirthDate(state.date)
        fetchVerificationCode(
            UserUpdateInfo(birthdate = date)
        )
        sendEvent(NavigationEvent.Back)
        setState(state.copy(loading = false))
    }

    /** Returns the current state if it matches the request type of [mode], otherwise null. */
    fun currentModeState(): SelectionState? =
        when (mode) {
            PhoneBirthdayMode.ALL -> state as? PhoneNumberAndBirthDateRequest
            PhoneBirthdayMode.PHONE_ONLY -> state as? PhoneNumberRequest
            PhoneBirthdayMode.BIRTH_DATE_ONLY -> state as? BirthDateRequest
        }

    /**
     * Loading is cleared for any of the three request states before the exception is examined.
     */
    override suspend fun onError(exception: Exception, currentState: UiState): Boolean {
        when (val state = state) {
            is PhoneNumberAndBirthDateRequest -> setState(state.copy(loading = false))
            is PhoneNumberRequest -> setState(state.copy(loading = false))
            is BirthDateRequest -> setState(state.copy(loading = false))
        }
        return when (exception) {
            is MissingDataException -> {
                // MissingDataException, raised by fetchVerificationCode, produces no error event.
                false
            }

            else -> {
                // Other errors show their own message, or the generic error string when the
                // message is null.
                sendEvent(
                    ErrorResult(
                        exception.message ?: getResourceString(R.string.error)
                    )
                )
                true
            }
        }
    }

    fun parseBirthDate(dateString: String): LocalDate {
        return try {
            // The input is month and year: "07/1990" becomes "01/07/1990", which is 1 July 1990,
            // while a full date such as "15/07/1990" becomes "01/15/07/1990" and fails.
            LocalDate.parse("01/$dateString", dateFormatter)
        } catch (e: DateTimeParseException) {
            Logger.e(e)
            // A parse failure is logged and replaced by a ValidationException that carries the
            // wrong-format message.
            throw ValidationException(getResourceString(R.string.error_wrong_date_format))
        }
    }

    suspend fun fetchVerificationCode(
        userUpdateInfo: UserUpdateInfo
    ): String {
        // This sync call sits outside the try, so its failures reach the caller unchanged.
        val actionResult = submitUseCase.syncUserProfile(userUpdateInfo)
        // Only failures in the token step are logged and turned into MissingDataException; the
        // result is converted with String.valueOf.
        return try {
            handleVerifyPhoneError {
                CompletionCoroutine.invoke(
                    actionResult.phone_verification_token
                )
            }.let(String::valueOf)
        } catch (e: Throwable) {
            Logger.e(e)
            throw MissingDataException()
        }
    }
}
