package app.register.phone

import app.analytics2.RefreshMode
import app.analytics2.RestaurantSelector
import user.AuthenticatedUser
import app.di4.Result2
import app.events3.SerializableUiState
import app.events3.UiState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.md.mcdonalds.gomcdo.R
import logging.Logger
import org.koin.core.context.GlobalContext
import registration.flow.RegistrationFlow
import registration.flow.sendCredentials
import java.time.format.DateTimeFormatter

/*
 * Written from the callers of PhoneBirthdayViewModel (its own body and PhoneAndBirthDateRequestFragment's calls), with
 * only the members they use. The compiled form of the screen (VerifyPhoneLoadCoroutine, StateUpdateCoroutine,
 * RadioGroupListener's other branch, FragmentLambda, PhoneBirthDateInvoker) is another version; where it shows what a
 * call does, these follow it.
 */

/** The name the view model throws a wrong date format by. */
typealias ValidationException = ValidationException2

/** The screen's navigation events: [Back] leaves the screen (the profile is saved and no code is needed). */
sealed class NavigationEvent : SerializableUiState() {
    object Back : NavigationEvent()
}

/** The view model's state (the state store's). */
internal val PhoneBirthdayViewModel.state: UiState get() = stateStore.state

/** [PhoneBirthdayViewModel.copyState]'s request states under the names it gives their flags. */
fun PhoneNumberAndBirthDateRequest.copy(
    phone: String = this.phone,
    buttonEnabled: Boolean = isButtonEnabled,
    newsletterOptIn: Boolean = this.newsletterOptIn,
    phoneRules: Map<Int, Boolean> = this.phoneRules,
    date: String = this.date,
    birthdateRules: Map<Int, Boolean> = this.birthdateRules,
    loading: Boolean = isLoading,
) = copy(isButtonEnabled = buttonEnabled, isLoading = loading, date = date, birthdateRules = birthdateRules,
    phone = phone, newsletterOptIn = newsletterOptIn, phoneRules = phoneRules)

fun PhoneNumberRequest.copy(
    phone: String = this.phone,
    buttonEnabled: Boolean = isButtonEnabled,
    newsletterOptIn: Boolean = this.newsletterOptIn,
    phoneRules: Map<Int, Boolean> = this.phoneRules,
    loading: Boolean = isLoading,
) = copy(isButtonEnabled = buttonEnabled, isLoading = loading, phone = phone, newsletterOptIn = newsletterOptIn,
    phoneRules = phoneRules)

fun BirthDateRequest.copy(
    date: String = this.date,
    buttonEnabled: Boolean = isButtonEnabled,
    birthdateRules: Map<Int, Boolean> = this.birthdateRules,
    loading: Boolean = isLoading,
) = copy(isButtonEnabled = buttonEnabled, isLoading = loading, date = date, birthdateRules = birthdateRules)

/** Runs [block] in the view model's scope (its start's remote setting read). */
fun PhoneBirthdayViewModel.emitCoroutine(block: suspend () -> Any?) = launch { block() }

/** The remote setting [key] (the remote config stand-in's value), as text. */
fun variantPreferenceAsString(key: String): String = FirebaseRemoteConfig.getInstance().getBoolean(key).toString()

/** The customer ref that the profile update answers (CustomerRepository.updateCustomer), which the code request takes. */
val Result2<String>.phone_verification_token: String get() = getOrThrow()

/** The token the profile update handed back, as the code request takes it. */
object CompletionCoroutine {
    fun invoke(token: String): String = token
}

/** The view model's code request, under the name it calls it by. */
val PhoneBirthdayViewModel.RequestCodeCoroutine: PhoneCodeRequest get() = PhoneCodeRequest(this)

/**
 * The SMS code request (as the other version's requestCode: the registration flow's sendCredentials to the number, a
 * refusal thrown), then the screen goes on to the code's check (GoToSmsValidation).
 */
class PhoneCodeRequest(private val viewModel: PhoneBirthdayViewModel) {
    suspend fun invoke(phoneNumber: String, registerToken: String, emailNewsLetter: Boolean, hasEmailNewsLetter: Boolean) {
        GlobalContext.get().get<RegistrationFlow>().sendCredentials(phoneNumber = phoneNumber, prospectRef = registerToken)
        viewModel.sendEvent(GoToSmsValidation(registerToken, phoneNumber, emailNewsLetter, hasEmailNewsLetter))
    }
}

/** The current state when it is the request of the view model's mode (RadioGroupListener's currentState). */
fun PhoneBirthdayViewModel.currentState(): SelectionState? = currentModeState()

/**
 * The screen's resume: the signed-in customer's number and birth date fill the request (VerifyPhoneLoadCoroutine's
 * loadPhoneState: the date as "MM/yyyy", the SMS choice as the customer's).
 */
fun PhoneBirthdayViewModel.onResume() = launch {
    val user = phoneValidator.fetch(RefreshMode.NO_REFRESH)
    val birthDate = user.birthDate?.format(DateTimeFormatter.ofPattern("MM/yyyy")).orEmpty()
    setState(copyState(mode.createState(user.mobilePhone.orEmpty(), birthDate, allowEmptyPhone, user.isSmsCommunicationActivated)))
}

/** The SMS choice (RadioGroupListener's other branch): yes opts in; no state of the mode, nothing changes. */
fun PhoneBirthdayViewModel.onSmsChoiceChanged(checkedId: Int) {
    val current = currentState() ?: return Logger.d(IllegalStateException("Invalid state requested: SelectionState"))
    launch { setState(copyState(current, newsletterOptIn = checkedId == R.id.sms_radioButton_yes)) }
}

/** A typed birth date (StateUpdateCoroutine's updateStateWithBirthDate). */
fun PhoneBirthdayViewModel.onBirthDateChanged(date: String) {
    val current = currentState() ?: return
    launch { setState(copyState(current, date = date)) }
}

/** A typed number (StateUpdateCoroutine's updateStateWithPhone). */
fun PhoneBirthdayViewModel.onPhoneChanged(phone: String) {
    val current = currentState() ?: return
    launch { setState(copyState(current, phone = phone)) }
}

/** The activate button (PhoneBirthDateInvoker kind 1, VerifyPhoneLoadCoroutine's submitCurrentState). */
fun PhoneBirthdayViewModel.onActivate() {
    val current = currentState() ?: return Logger.w(IllegalStateException("Invalid state requested: SelectionState"))
    launch {
        when (current) {
            is PhoneNumberAndBirthDateRequest -> submitAllFields(current)
            is PhoneNumberRequest -> submitPhoneOnly(current)
            is BirthDateRequest -> submitBirthDateOnly(current)
        }
    }
}

/** Java's String.valueOf as the view model calls it (String::valueOf) on the token, a String already. */
fun String.valueOf(): String = this

// VerifyPhoneLoadCoroutine.kt's names (the compiled form's; its three loads are kinds 0 to 2 of the coroutine that
// FragmentLambda and PhoneBirthDateInvoker launch).

/** The request state, under the name VerifyPhoneLoadCoroutine and StateUpdateCoroutine give it. */
typealias AuthRepository = SelectionState

/** The signed-in customer, as VerifyPhoneLoadCoroutine's loadPhoneState reads it. */
suspend fun RestaurantSelector.getCurrentUser(): AuthenticatedUser = fetch(RefreshMode.NO_REFRESH)

/**
 * The screen's one shared event with no data, which dispatchStartAction sends once the SMS step's code verified the
 * number (FragmentLambda kind 1): the view model's completion event, [NavigationEvent.Back], as it sends it once the
 * profile is saved and no code is needed.
 */
val ActionInfo: SerializableUiState get() = NavigationEvent.Back

/** An event to the screen, in order with the others (the view model's event channel). */
suspend fun PhoneBirthdayViewModel.dispatchAction(event: SerializableUiState) = emit(event)
