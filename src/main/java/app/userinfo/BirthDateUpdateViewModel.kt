package app.userinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.UserUpdateInfo
import app.birthdate.BirthdateParser
import app.customer.CustomerRepository
import app.di4.Success
import app.register.BirthDateValidator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The birth date screen's view model (app.userinfo.UserInformationScreen, which BirthdateUpdateFragment opens).
 * Written: no class held it. The entry is checked by the registration's rules (BirthDateValidator: a month and a
 * year, "MM/yyyy", and an age over 15); a valid entry is saved to the customer's profile
 * (CustomerRepository.updateCustomer, whose other fields keep their values) and [events] tells the screen so.
 */
class BirthDateUpdateViewModel(
    private val customerRepository: CustomerRepository,
    private val validator: BirthDateValidator,
) : ViewModel() {

    data class State(
        val entry: String = "",
        /** Each rule's message resource, true when the entry passes it. */
        val rules: Map<Int, Boolean> = emptyMap(),
        val isLoading: Boolean = false,
        val saveFailed: Boolean = false,
    ) {
        val isValid: Boolean get() = rules.isNotEmpty() && rules.values.all { it }
    }

    enum class Event { UPDATED }

    private val state = MutableStateFlow(State())
    val uiState: StateFlow<State> = state.asStateFlow()

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    fun onEntryChange(entry: String) {
        state.value = state.value.copy(entry = entry, rules = validator.validateBirthDate(entry), saveFailed = false)
    }

    /** Saves a valid entry once at a time; an invalid one is not sent. */
    fun save() {
        val current = state.value
        if (!current.isValid || current.isLoading) return
        val birthDate = BirthdateParser.parseBirthdate(current.entry) ?: return
        state.value = current.copy(isLoading = true)
        viewModelScope.launch {
            val result = customerRepository.updateCustomer(UserUpdateInfo(birthdate = birthDate))
            state.value = state.value.copy(isLoading = false, saveFailed = result !is Success)
            if (result is Success) eventChannel.send(Event.UPDATED)
        }
    }
}
