package app.parcel2

import app.events.RegisterFidelity
import app.loyalty.EnrollInfos
import fr.rallelix.mcdplus.ui.register.fidelity.EnrollInfoException

/**
 * The activation form's enrolment: what the activate button runs (ActivateButton.kt). Written from the first commit's
 * pieces of this flow, which are another version of this view model (StateSyncSuspendLambda kind 3, syncLoyaltyEnroll,
 * reads enrollUseCase and handleAction(Completed); SubmitPhoneLambda sends a Ready/PhoneValidated event this state does
 * not carry): the customer's registration details that the activation check put into the state, the enrolment in
 * their favourite restaurant's programmes (fidelityService: EnrollUseCase, the backend's programs/enroll), the
 * tracked RegisterFidelity. Details that name no customer, restaurant or programme are EnrollInfoException, whose
 * message [RegisterFidelityViewModel.onError] shows. The SMS choice is the form's; the e-mail one the customer's.
 * Inferred: a phone number that is not verified needs the SMS code step (SubmitPhoneLambda's credentials, then the
 * phone verification screen, which enrols once the code is checked) only when the customer asks for SMS news; the
 * button sends such a request there (ActivateButton), so it is refused here (false) and nothing is enrolled.
 * Returns whether the customer is now enrolled.
 */
suspend fun RegisterFidelityViewModel.enroll(): Boolean {
    val state = stateStore.state as? RegisterFidelityState ?: return false
    if (state.loading) return false
    if (state.smsOptIn && !state.phoneNumberVerified) return false
    setState(state.copy(loading = true))
    val infos = state.registrationInfos
    val userId = infos?.ref
    val restaurantId = infos?.favoriteRestaurantRef
    if (userId.isNullOrBlank() || restaurantId == null || infos.programsId.isEmpty()) {
        throw EnrollInfoException()
    }
    val enrollInfos = EnrollInfos(
        userId = userId,
        restaurantId = restaurantId,
        smsNewsletter = state.smsOptIn,
        emailNewsletter = infos.emailNewsletter,
        programsId = infos.programsId,
    )
    fidelityService.enrollWithPrograms(enrollInfos).getOrThrow()
    eventBus.track(RegisterFidelity(userId))
    (stateStore.state as? RegisterFidelityState)?.let { setState(it.copy(loading = false)) }
    return true
}

/**
 * The activation check's details taken over by the form (ActivateAccountStateObserver branch 1: the launch the first
 * commit names DispatchingSuspendLambda kind 12, whose class does not build; the call keeps its form, kind 12): the customer's registration details,
 * whether their phone number is verified, and their SMS choice as the form's starting answer.
 */
class ActivationFormSync(
    private val viewModel: RegisterFidelityViewModel,
    private val phoneNumberVerified: Boolean,
    private val registrationInfos: fr.rallelix.mcdplus.domain.register.RegistrationInfos,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val state = viewModel.stateStore.state as? RegisterFidelityState ?: return
        viewModel.setState(
            state.copy(
                phoneNumberVerified = phoneNumberVerified,
                registrationInfos = registrationInfos,
                smsOptIn = registrationInfos.smsNewsletter,
            )
        )
    }
}
