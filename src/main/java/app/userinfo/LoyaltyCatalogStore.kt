package app.userinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.UserUpdateInfo
import app.customer.CustomerRepository
import app.di4.Success
import app.register.BirthDateValidator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The birth date screen's view model (app.userinfo.UserInformationScreen, which BirthdateUpdateFragment opens),
 * under the name the first commit gives it: its definition (app.di6.DefinitionFactory2 kind 12, left out) builds a
 * LoyaltyCatalogStore of this package, and its left-out users read the members kept here: [state] (the entry, which
 * app.coroutine.tasks.DispatchFunction kind 26 replaces on input), [isProcessing], [events], [submitValue] (which
 * app.account.validation.SuspendTask sends as UserUpdateInfo's birth date). No file holds the class; written from
 * those users. Inferred: the entry is the month and year ("MM/yyyy") that app.birthdate.BirthdateParser reads,
 * checked by the registration's rules (BirthDateValidator); the profile is saved through
 * CustomerRepository.updateCustomer (the first commit's UserProfileSync, which also copies the first name to the
 * CRM SDK, has no Koin definition in the build).
 */
class LoyaltyCatalogStore(
    private val customerRepository: CustomerRepository,
    private val validator: BirthDateValidator,
) : ViewModel() {

    data class UiState(
        val entry: String = "",
        /** Each rule's message resource, true when the entry passes it. */
        val rules: Map<Int, Boolean> = emptyMap(),
        val isLoading: Boolean = false,
        val saveFailed: Boolean = false,
    ) {
        val isValid: Boolean get() = rules.isNotEmpty() && rules.values.all { it }
    }

    enum class Event { UPDATED }

    /** The entry as typed. */
    val state = MutableStateFlow("")
    val isProcessing = MutableStateFlow(false)
    private val saveFailed = MutableStateFlow(false)

    val uiState: StateFlow<UiState> = combine(state, isProcessing, saveFailed) { entry, loading, failed ->
        UiState(entry, if (entry.isEmpty()) emptyMap() else validator.validateBirthDate(entry), loading, failed)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    fun onEntryChange(entry: String) {
        saveFailed.value = false
        state.value = entry
    }

    /** Saves a valid entry once at a time; an invalid one is not sent. */
    fun save() {
        val entry = state.value
        if (!validator.validateBirthDate(entry).values.all { it } || isProcessing.value) return
        isProcessing.value = true
        viewModelScope.launch {
            val saved = submitValue(entry)
            isProcessing.value = false
            saveFailed.value = !saved
            if (saved) eventChannel.send(Event.UPDATED)
        }
    }

    /** Sends [value]'s month and year as the customer's birth date; whether the profile took it. */
    suspend fun submitValue(value: String): Boolean {
        val birthDate = app.birthdate.BirthdateParser.parseBirthdate(value) ?: return false
        return customerRepository.updateCustomer(UserUpdateInfo(birthdate = birthDate)) is Success
    }
}
