/*
 * Drives the fidelity registration screen: it starts from an empty RegisterFidelityState and
 * launches a sync task at creation. On failure it clears the loading flag, and for
 * EnrollInfoException it also sends a user-facing error event. Other classes in this package use
 * its internal dependencies and its state store to carry out the screen actions.
 */
package app.parcel2

import androidx.lifecycle.SavedStateHandle
import tracking.AnalyticsTracker
import app.coroutine.state.StateSyncSuspendLambda
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.fetch2.getResourceString
import app.loyalty.EnrollUseCase
import app.register.PhoneRules
import app.restaurant.RoomDatabaseProvider
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.register.fidelity.EnrollInfoException
import registration.flow.RegistrationFlow

/**
 * The initial state has no phone rules, an empty number, every flag false and no registration
 * infos, so the screen starts idle.
 */
class RegisterFidelityViewModel(
    handle:                                       SavedStateHandle,
    internal val prospectRepository:              RegistrationFlow,
    internal val consentStore:                    PhoneRules,
    internal val fidelityService:                 EnrollUseCase,
    private val phoneVerifier:                    RoomDatabaseProvider,
    internal val eventBus:                        AnalyticsTracker
) : ErrorHandlingViewModel(
    savedStateHandle    =             handle,
    initStage           =             RegisterFidelityState(
        phoneRules               =             emptyMap(),
        phoneNumber              =             "",
        smsOptIn                 =             false,
        agreementChecked         =             false,
        phoneNumberVerified      =             false,
        registrationInfos        =             null,
        loading                  =             false
    ) ) {

    /**
     * Initializers
     */
    init {

        // Kind 4 of StateSyncSuspendLambda is syncRegister on this view model.
        this.launch(StateSyncSuspendLambda( this, null, 4 ) )
    }

    /**
     * Inherited methods
     */
    override suspend fun onError(exception: Exception, state: UiState): Boolean {

        // Update state
        val currentState: RegisterFidelityState? = ( this.stateStore.state as? RegisterFidelityState )

        // Loading is cleared for every exception before the type check, so a failed request never
        // leaves the loading flag set; if the store holds another state type, nothing is changed.
        currentState?.let {
            this.setState(
                currentState.copy(
                    loading = false
                )
            )
        }

        // Check exception
        if( exception !is EnrollInfoException ) {
            // Any exception other than EnrollInfoException ends here with false and no event; only
            // EnrollInfoException produces the ErrorState event and true.
            return false
        }

        // Send error event
        this.sendEvent(
            ErrorState( message = getResourceString( id = R.string.error_activate_loylaty_account ) )
        )

        // Return method
        return true
    }
}
