/*
 * Backs the favorite-restaurant step of registration. Three mutable flows (restaurant,
 * registration infos, loading) are combined into one RegisterFavoriteRestaurantState exposed as
 * uiState. At construction the infos are seeded from the shared registration handler.
 * loadRestaurantPrograms adds the restaurant's program ids and returns the updated infos, which
 * refreshRegistrationInfos and checkRegistrationStatus accept as input. Writes to the flows go
 * through compare-and-set retry loops.
 */
package app.ui.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import app.coroutine6.AuthEvent
import app.coroutine6.RegistrationHandler
import app.customer.CustomerRepository
import app.events.RegisterFavValidationClick
import app.loyalty.EnrollInfos
import app.loyalty.EnrollUseCase
import app.loyalty.ProgramIdsUseCase
import app.ui2.EventChannelFactory
import app.validation.ErrorRuleHolder
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class RegisterViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ErrorRuleHolder,
    private val restaurantRepository: ProgramIdsUseCase,
    private val otpRepository: EnrollUseCase,
    private val registrationData: AuthEvent,
    val analytics: AnalyticsTracker
) : ViewModel() {

    private val eventChannel = EventChannelFactory.create()
    /**
     * Events are received from a channel as a flow, so each event goes to a single collector
     * rather than being replayed.
     */
    val events = eventChannel.receiveAsFlow()

    val restaurantState = MutableStateFlow<Restaurant?>(null)
    private val registrationState = MutableStateFlow(RegistrationInfos())
    private val loadingState = MutableStateFlow(false)

    /**
     * Emits a new state whenever any of the three flows changes, once all three have a value,
     * which is immediately since each starts with one.
     */
    private val combinedState = combine(
        restaurantState,
        registrationState,
        loadingState
    ) { restaurant, infos, isLoading ->
        RegisterFavoriteRestaurantState(
            registrationInfos = infos,
            favoriteRestaurant = restaurant,
            isLoading = isLoading
        )
    }

    /**
     * Eagerly starts collecting in viewModelScope at construction, so uiState is kept up to date
     * even before anything observes it.
     */
    val uiState = combinedState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = RegisterFavoriteRestaurantState(
            registrationInfos = registrationState.value,
            favoriteRestaurant = null,
            isLoading = false
        )
    )

    init {
        // Start from the registration data already collected in the flow
        while (true) {
            val current = registrationState.value
            // The constructor parameter is cast to RegistrationHandler to read its stored infos.
            val newState = (registrationData as RegistrationHandler).state
            if (registrationState.compareAndSet(current, newState)) break
        }
    }

    fun trackRestaurantSelected(restaurant: Restaurant) {
        val manager = analytics
        val event = RegisterFavValidationClick(
            restaurant.name,
            restaurant.id,
            restaurant.country,
            restaurant.region,
            restaurant.city,
            restaurant.cp
        )
        // The event carries the restaurant's name, id, country, region, city and cp, in that
        // order.
        manager.track(event)
    }

    suspend fun loadRestaurantPrograms(
        restaurant: Restaurant
    ): RegistrationInfos {
        val resultWrapper = restaurantRepository.fetchProgramIds(restaurant.id)
        // A failed fetch throws here, before the registration state is touched.
        val programIds = resultWrapper.getOrThrow()

        while (true) {
            val current = registrationState.value
            // copy keeps every other field of the current infos and replaces only the restaurant
            // id and program ids; the loop retries if another writer changed the state between the
            // read and compareAndSet.
            val updated = current.copy(
                restaurantId = restaurant.id,
                programsId = programIds
            )
            if (registrationState.compareAndSet(current, updated)) {
                return updated
            }
        }
    }

    suspend fun refreshRegistrationInfos(
        registrationInfos: RegistrationInfos
    ): RegistrationInfos {
        // With no program ids, nothing is submitted or stored and the input is returned as is.
        if (registrationInfos.programsId.isEmpty()) {
            return registrationInfos
        }
        val customerRepository = repository.customerRepository as CustomerRepository
        val result = customerRepository.submitCustomerRegistration(registrationInfos)
        (registrationData as RegistrationHandler).store(registrationInfos)
        // A null submission result falls back to the infos that were passed in, which have already
        // been stored in the handler.
        return result ?: registrationInfos
    }

    fun resetLoading() {
        while (true) {
            val current = loadingState.value
            // Loading is set to false whatever its current value; the loop only guards against a
            // concurrent write.
            if (loadingState.compareAndSet(current, false)) break
        }
    }

    private suspend fun checkNewsletterOptIn(
        programIds: List<Int>?,
        registrationInfos: RegistrationInfos,
        restaurantId: String?
    ): Boolean {
        // Without a ref no enrollment call is made and the opt-in check fails.
        val ref = registrationInfos.ref ?: return false
        val resultWrapper = otpRepository.enrollWithPrograms(
            EnrollInfos(
                ref,
                restaurantId,
                register = registrationInfos.smsNewsletter,
                registerMail = registrationInfos.emailNewsletter,
                programIds = programIds ?: emptyList()
            )
        )
        val value = resultWrapper.getOrNull()
        // True only when the enrollment result is present and non-empty; a failed call gives null
        // and so false.
        return !value.isNullOrEmpty()
    }

    suspend fun checkRegistrationStatus(
        restaurant: Restaurant,
        registrationInfos: RegistrationInfos
    ): RegistrationNavType {
        // Empty program ids become null, which skips the enrollment call below.
        val programIds = if (registrationInfos.programsId.isNotEmpty()) {
            registrationInfos.programsId
        } else null

        val newsletterOptIn = if (programIds != null) {
            checkNewsletterOptIn(programIds, registrationInfos, restaurant.id)
        } else false

        // Branches are checked in order. Example: program ids [3], enrollment returns a non-empty
        // value and the phone is not verified gives ActionInfo; the same infos with the phone
        // verified give CoordinatesDto.
        return when {
            registrationInfos.programsId.isEmpty() -> AnimationBookingDetailsFactory
            !newsletterOptIn -> DeliveryPartnerDto
            registrationInfos.isPhoneNumberVerified -> CoordinatesDto
            else -> ActionInfo
        }
    }
}
