/*
 * Drives the registration form screen. It exposes the form state, a combined UI state, and a
 * stream of one-shot effects for the screen to collect. In init, the last submitted form is loaded
 * once to prefill the fields. onRegister emits StartLoading, saves the form, and registers either
 * a new or a pending user depending on pendingRef. It then emits StopLoading and, on the main
 * immediate dispatcher, routes the user through RegistrationService or maps the failure to field
 * errors and error effects.
 */
package registration

import analytics.EventSender
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.md.mcdonalds.gomcdo.R
import config.ConfigProvider
import core.DispatcherProvider
import core.NavigationCoordinator
import core.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events.AccountCreated
import events.RegisterError
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.domain.user.CustomerEmailRejectedException
import fr.rallelix.mcdplus.domain.user.CustomerFirstNameContainsProhibitedWord
import fr.rallelix.mcdplus.domain.user.CustomerFirstNameContainsUnAllowedCharacterException
import fr.rallelix.mcdplus.domain.user.UserAlreadyExistsException
import fr.rallelix.mcdplus.domain.user.UserPendingExistsException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import signup.NewUserRepository
import signup.PendingUserRepository
import signup.RegistrationService
import signup.UserFormRepository

@HiltViewModel
class RegistrationViewModel
    @Inject
    constructor(
        private val newUserRepository: NewUserRepository,
        private val pendingUserRepository: PendingUserRepository,
        val userFormRepository: UserFormRepository,
        val configProvider: ConfigProvider,
        val registrationService: RegistrationService,
        private val eventSender: EventSender,
        private val navigationCoordinator: NavigationCoordinator,
        private val resourceProvider: ResourceProvider,
        private val dispatcherProvider: DispatcherProvider,
    ) : ViewModel() {
        private val _effectChannel = Channel<RegistrationEffect>()
        // shareIn starts eagerly with no replay, so the channel is drained at once. Effects sent
        // while the screen is not collecting are lost, not queued.
        val effects: SharedFlow<RegistrationEffect> =
            _effectChannel.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly)

        val formState: MutableStateFlow<RegisterFormUiModel> = MutableStateFlow(RegisterFormUiModel())
        private val isValidating: MutableStateFlow<Boolean> = MutableStateFlow(false)
        private val fieldErrorsState = MutableStateFlow(RegisterFormFieldsErrors())
        // Decides which repository register uses. It is not a flow, so changing it alone does not
        // emit a new uiState; the new value appears only when formState, isValidating or
        // fieldErrorsState next changes.
        var pendingRef: String? = null

        val uiState: StateFlow<UnregisteredUserFormState> =
            combine(formState, isValidating, fieldErrorsState) { form, validating, fieldsErrors ->
                UnregisteredUserFormState(
                    isValidationReady =
                        !form.firstName.isNullOrBlank() &&
                            !form.email.isNullOrBlank() &&
                            form.termsOfUse &&
                            form.personalDataUse,
                    fieldsErrors = fieldsErrors,
                    isValidationInProgress = validating,
                    pendingUserRegistrationRef = pendingRef,
                    unregisteredUserFormData = form,
                )
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue =
                    UnregisteredUserFormState(
                        isValidationReady = false,
                        fieldsErrors = RegisterFormFieldsErrors(),
                        isValidationInProgress = false,
                        pendingUserRegistrationRef = null,
                        unregisteredUserFormData = RegisterFormUiModel(),
                    ),
            )

        init {
            viewModelScope.launch {
                // Read last submitted state for autofill, we don't want be listening updates
                val lastForm = userFormRepository.userForm.first()
                // Replaces the whole form value. Only the first name, email and the three consent
                // flags are copied from the saved form; gender and birth date are not.
                formState.value =
                    RegisterFormUiModel(
                        firstName = lastForm.firstName,
                        email = lastForm.email,
                        termsOfUse = lastForm.agreeWithTermsOfUse,
                        personalDataUse = lastForm.agreeWithPersonalDataUse,
                        marketingReception = lastForm.agreeWithMarketingReception,
                    )
            }
        }

        // Suspends for the whole submission, so the caller supplies the coroutine. Both the
        // success and failure branches send StopLoading before anything else.
        @Suppress("SpreadOperator")
        suspend fun onRegister(
            email: String,
            firstName: String,
            genderIndex: Int,
            rgpdCheck: Boolean,
            termsOfUseCheck: Boolean,
            marketingCheck: Boolean,
            actionOne: String,
            actionTwo: String,
            flavor: String,
            birthDateDay: Int,
            birthDateMonth: Int,
            birthDateYear: Int,
        ) {
            // Channel.send suspends until the shareIn collector takes the effect, so loading
            // starts before any repository work.
            _effectChannel.send(RegistrationEffect.StartLoading)
            val registration =
                RegistrationInfos(
                    gender = genderIndex.toGender(),
                    email = email,
                    firstName = firstName,
                    agreeWithPersonalDataUse = rgpdCheck,
                    agreeWithMarketingReception = marketingCheck,
                    agreeWithTermsOfUse = termsOfUseCheck,
                    action1 = actionOne,
                    action2 = actionTwo,
                    flavor = flavor,
                    birthDate =
                        BirthDate(
                            day = birthDateDay,
                            month = birthDateMonth,
                            year = birthDateYear,
                        ),
                )

            // The form is saved before the registration call, so the next opening of the screen
            // prefills these values even when registration fails.
            userFormRepository.updateForm(registration)

            runSuspendedCatching {
                register(registration)
            }.onSuccess {
                _effectChannel.send(RegistrationEffect.StopLoading)
                // Takes only the current value of the first-opening flag, without observing later
                // changes.
                val isFirstAppOpening = navigationCoordinator.isFirstAppOpeningFlowLiveData.first()
                withContext(dispatcherProvider.mainImmediate) {
                    // An empty or null pendingRef means a new account and a welcome with the first
                    // name. With a pendingRef, the firstDualStateChallenge flag picks between
                    // onSubmissionSuccess and onBackHome.
                    if (pendingRef.isNullOrEmpty()) {
                        registrationService.onRegistrationSuccess(firstName, isFirstAppOpening)
                    } else {
                        if (configProvider.firstDualStateChallenge) {
                            registrationService.onSubmissionSuccess(isFirstAppOpening)
                        } else {
                            registrationService.onBackHome()
                        }
                    }
                }
            }.mapFailure { exception ->
                _effectChannel.send(RegistrationEffect.StopLoading)

                withContext(dispatcherProvider.mainImmediate) {
                    // Error handling also runs on the main immediate dispatcher, like the success
                    // routing above.
                    onRegistrationError(exception, email)
                }
            }
        }

        // Works in two stages. First the exception is mapped to a RegistrationState, with any
        // unlisted exception type becoming UnknownErrorState. Then each state is logged and emits
        // its effect. For example, CustomerFirstNameContainsProhibitedWord becomes
        // InvalidFirstNameState with the prohibited-word string; that marks the first-name field,
        // clears the email flag and sends RegistrationError with that string.
        private suspend fun onRegistrationError(
            exception: Exception,
            email: String,
        ) {
            val state: RegistrationState =
                when (exception) {
                    is UserAlreadyExistsException ->
                        UserAlreadyExistsState(
                            email = email,
                        )

                    is UserPendingExistsException ->
                        UserPendingState(
                            email = email,
                        )

                    is CustomerFirstNameContainsUnAllowedCharacterException ->
                        InvalidFirstNameState(
                            R.string.customer_first_name_contains_un_allowed_character,
                        )

                    is CustomerFirstNameContainsProhibitedWord ->
                        InvalidFirstNameState(
                            R.string.customer_first_name_contains_prohibited_word,
                        )

                    is CustomerEmailRejectedException ->
                        InvalidEmailState(
                            message = exception.message,
                        )

                    else -> UnknownErrorState
                }

            when (state) {
                is UserAlreadyExistsState -> {
                    Logger.i("User already exists: ${state.email}")
                    _effectChannel.send(UserAlreadyExistsError(state.email))
                }

                is UserPendingState -> {
                    Logger.i("User pending registration: ${state.email}")
                    _effectChannel.send(UserPendingError(state.email))
                }

                is InvalidFirstNameState -> {
                    Logger.i("Invalid first name: ${state.firstNameError}")
                    // Passing isEmailInError false clears any earlier email error, because
                    // setFieldError replaces both fields.
                    setFieldError(firstNameError = state.firstNameError, isEmailInError = false)
                    _effectChannel.send(RegistrationError(state.firstNameError))
                }

                is InvalidEmailState -> {
                    Logger.i("Invalid email: ${state.message}")
                    setFieldError(isEmailInError = true)
                    // A rejected email without a message only highlights the field; no error
                    // effect is sent.
                    state.message?.let {
                        _effectChannel.send(RegistrationError(it))
                    }
                }

                UnknownErrorState -> {
                    Logger.e("Unknown registration error")
                    _effectChannel.send(RegistrationError(R.string.register_error))
                }
            }

            // Reached after every branch above, so exactly one RegisterError event is sent per
            // failed registration.
            eventSender.sendEvent(RegisterError)
        }

        // Only the new-user path sends AccountCreated, using an empty ref when the repository
        // returns none. The pending path returns the submission result without that event.
        @Suppress("ReturnCount")
        private suspend fun register(registrationInfos: RegistrationInfos): RegistrationInfos =
            if (pendingRef.isNullOrEmpty()) {
                val newInfos = newUserRepository.register(registrationInfos)
                eventSender.sendEvent(
                    AccountCreated(newInfos.ref.orEmpty()),
                )
                newInfos
            } else {
                pendingUserRepository.submitRegistration(registrationInfos)
            }

        // Overwrites both error fields instead of merging them. For example,
        // setFieldError(isEmailInError = true) also resets firstNameError to an empty map. A
        // first-name error is stored as a one-entry map keyed by its string resource id and set to
        // true.
        private fun setFieldError(
            firstNameError: Int? = null,
            isEmailInError: Boolean = false,
        ) {
            fieldErrorsState.update { currentFieldsState ->
                currentFieldsState.copy(
                    firstNameError = if (firstNameError != null) mapOf(firstNameError to true) else emptyMap(),
                    isEmailInError = isEmailInError,
                )
            }
        }
    }
