package app.coroutine6

import androidx.lifecycle.viewModelScope
import app.concurrency.ErrorHandlingViewModel
import app.customer.CustomerRepository
import app.events3.UiState
import app.loyalty.ProgramIdsUseCase
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The registration's data, shared by the screens of the registration graph (RegisterFragment takes it with
 * koinNavGraphViewModel(R.id.register)). Written from its callers: RegisterFragment's reset (whose compiled body,
 * app.ui.compose2.NavigationFunction kind 1, starts again from an empty RegistrationInfos) and the registration
 * form (register.RegistrationContent), which creates the account with it. Inferred: the account is created through
 * CustomerRepository.submitCustomerRegistration (the call RegisterViewModel makes with the same data), and a
 * failure (a rejected e-mail address, an address already used) is kept for the form to show.
 * The loyalty activation screen (ActivateAccountFidelityFragment) takes the same class as its activation view model:
 * it lists it among its ErrorHandlingViewModels and observes its states (Loading, RegisterSharedState) and events
 * (AlreadySubscribed), which checkActivationState (RegistrationActivation.kt) sends.
 */
class RegistrationHandler(
    private val customerRepository: CustomerRepository,
    private val programIds: ProgramIdsUseCase,
) : ErrorHandlingViewModel() {

    /** A failed activation check leaves the default handling (the generic message). */
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false

    var registrationInfos = RegistrationInfos()

    /** The last attempt's failure; null before one and after a success. */
    val failure = MutableStateFlow<Throwable?>(null)

    fun reset() {
        registrationInfos = RegistrationInfos()
        failure.value = null
    }

    /** Creates the account of [infos]; on success keeps the created account's details and calls [onCreated]. */
    fun createAccount(infos: RegistrationInfos, onCreated: () -> Unit) {
        registrationInfos = infos
        viewModelScope.launch {
            runCatching { customerRepository.submitCustomerRegistration(infos) }
                .onSuccess { created ->
                    registrationInfos = created as? RegistrationInfos ?: infos
                    failure.value = null
                    onCreated()
                }
                .onFailure { failure.value = it }
        }
    }

    /**
     * The favourite restaurant's loyalty programmes, kept in the registration (as the left-out
     * RegisterViewModel.loadRestaurantPrograms keeps them, through the same ProgramIdsUseCase, which the first
     * commit's Koin definition of this handler takes); [onLoaded] is told whether the phone number check comes next.
     * Inferred from RegisterViewModel.checkRegistrationStatus: a restaurant without programmes goes on without it,
     * a number already verified too; its newsletter enrolment is not made here (the loyalty stand-in enrols only a
     * signed-in customer, and a prospect is not one until its account is activated).
     */
    fun loadRestaurantPrograms(onLoaded: (Boolean) -> Unit) {
        val restaurantId = registrationInfos.favoriteRestaurantRef ?: return onLoaded(false)
        viewModelScope.launch {
            val programs = programIds.fetchProgramIds(restaurantId).getOrNull().orEmpty()
            registrationInfos = registrationInfos.copy(programsId = programs)
            onLoaded(programs.isNotEmpty() && !registrationInfos.isPhoneNumberVerified)
        }
    }
}
