package app.account.validation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import app.analytics2.UserProfileSync
import app.analytics2.RestaurantSelector
import app.register.FirstNameRules
import app.register.ItemWrapper
import app.account.userinfo.FirstnameItem
import app.account.userinfo.LastnameItem
import app.account.rules.NameRule
import app.account.fields.NameField
import app.analytics2.AnalyticsTracker
import app.ui2.EventChannelFactory
import app.account.event.UserInfoUpdatedEvent
import app.analytics2.UserUpdateInfo
import common.lambdas.UiEvents
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NameValidationViewModel(
    savedStateHandle: SavedStateHandle,
    private val clientRepository: RestaurantSelector,
    val customerRepository: UserProfileSync,
    private val navigator: FirstNameRules,
    private val ruleValidators: ItemWrapper,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * The `!!` throws at construction when "useInfoItem" is absent from the saved state, so
     * whoever opens this screen must always supply that key.
     */
    private val userInfoItem: UserInfoItem =
        savedStateHandle.get<UserInfoItem>("useInfoItem")!!

    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts from the stored item's value, so the first validation runs against the current name
     * before any edit.
     */
    private val nameState = MutableStateFlow(userInfoItem.value)

    private var nameEdited = false

    val eventChannel: Channel<UiEvents> = EventChannelFactory.create()
    val events: Flow<UiEvents> = eventChannel.receiveAsFlow()

    /**
     * Eagerly starts at once, so Initial is seen only until the first combined emission. Any
     * change to name or loading rebuilds the whole Loaded state.
     */
    val uiState: StateFlow<UiState> = combine(nameState, isLoading) { name, loading ->
        createUiState(name, loading)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = Initial,
        )

    init {
        viewModelScope.launch {
        }
    }

    /**
     * Keys are string resource ids and values are pass/fail. An item that is neither first nor
     * last name yields an empty map.
     */
    fun validateName(name: String): Map<Int, Boolean> {
        val validationMap = when (userInfoItem) {
            is FirstnameItem -> navigator.validateFirstName(name)
            is LastnameItem -> {
                val nameRules = ruleValidators.rules.mapValues { it.value(name) }
                val failedRuleCount = nameRules.map { it.value }.count {
                    !it
                }
                // Each rule keeps its pass/fail value but is keyed by the message resource shown
                // for it.
                val validator = nameRules.mapKeys { rule ->
                    when (rule.key) {
                        NameRule.LENGTH -> R.string.lastname_rules_length
                        NameRule.SPECIAL_CHARS -> R.string.lastname_rules_no_special_chars
                    }
                }
                // Leaves validateName directly, with the same result as falling through to the
                // final return.
                return validator
            }

            else -> emptyMap()
        }

        return validationMap
    }

    /**
     * A null name is checked as "". With an empty map, `all` is true, so other item types always
     * count as valid.
     */
    fun createUiState(name: String?, isLoading: Boolean): LoadedState {
        val inputState = when (userInfoItem) {
            is LastnameItem -> NameField.LASTNAME
            else -> NameField.FIRSTNAME
        }

        val isValid = validateName(name.orEmpty())
            .all { it.value }

        return LoadedState(
            name = name,
            fieldType = inputState,
            isButtonEnabled = isValid,
            rules = validateName(name.orEmpty()),
            isLoading = isLoading,
        )
    }

    /** The screen's events, under the name UserInfoContent reads them by. */
    val uiEvents: Flow<UiEvents>
        get() = events

    /**
     * Run once when the screen shows (UserInfoContent's LaunchedEffect). Written (no compiled form holds its body):
     * the field starts with the row's value, and the signed-in customer's stored name (clientRepository) then
     * replaces it, the one use of that dependency.
     */
    fun load() {
        viewModelScope.launch {
            runCatching { clientRepository.fetch() }.onSuccess { user ->
                if (nameEdited) return@onSuccess
                nameState.value = if (userInfoItem is LastnameItem) user.lastName else user.firstName
            }
        }
    }

    /** The name field's edits (the screen's field, NameValidationFields). */
    fun onNameChange(name: String) {
        nameEdited = true
        nameState.value = name
    }

    /**
     * The validate button (the compiled screen remembers a reference to update()V). As SuspendTask kind 0 does
     * (syncProfile, left out with that R8-merged class's other kinds): the name is saved through the customer's
     * profile, then UserInfoUpdatedEvent is sent and loading ends. Inferred: loading shows from the tap; a refused
     * change leaves the form as it was.
     */
    fun update() {
        val name = nameState.value ?: return
        viewModelScope.launch {
            isLoading.value = true
            try {
                val updateInfo = if (userInfoItem is LastnameItem) UserUpdateInfo(lastName = name) else UserUpdateInfo(firstName = name)
                customerRepository.syncUserProfile(updateInfo).getOrThrow()
                eventChannel.send(UserInfoUpdatedEvent)
            } catch (e: Exception) {
                timber.log.Timber.d(e)
            } finally {
                isLoading.value = false
            }
        }
    }

}
