/*
 * Tracks login state for a screen, starting as LoggedOut. Construction records a NOT_CONNECTED
 * connection status, then starts PersonalDataSync on viewModelScope with a SuspendStateMachine
 * over the session starter and this model. setLogged later sends LoggedIn or LoggedOut, and each
 * exception that reaches onError becomes a message event.
 */
package app.auth.login

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.personaldata.PersonalDataSync
import app.analytics2.SessionCleaner
import app.analytics3.LocaleProvider
import app.concurrency.ErrorHandlingViewModel
import app.consent.ConsentStateHolder
import app.coroutine5.SuspendStateMachine
import app.dao.DaoProvider
import app.dao.SessionStarter
import app.events.ConnectionStatus
import app.events.ConnectionStatusState
import app.events3.UiState
import featureflags.FeatureFlags
import app.fetch2.getResourceString
import logging.Logger
import app.model.ItemModel
import app.tracking.AnalyticsTracker
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.isActive

class LoginViewModel(stateHandle: SavedStateHandle, val connectionState: AnalyticsTracker, private val api:
ItemModel,
                     private val loginUseCase: LocaleProvider, private val navigator: FeatureFlags, private val dispatchers: ConsentStateHolder,
                     private val accountRepository: SessionCleaner, val analyticsTracker: DaoProvider,
                     state: SessionStarter) : ErrorHandlingViewModel(stateHandle, LoggedOut) {

    init {
        connectionState.track(ConnectionStatusState(ConnectionStatus.NOT_CONNECTED))
        PersonalDataSync.start(viewModelScope, SuspendStateMachine(state, this))
    }

    override suspend fun onError(throwable: Exception, uiState: UiState): Boolean {
        // A null message falls back to the generic error string, so the DayBusinessHourDto event
        // always has text; true is returned for every exception.
        val errorMessage = throwable.message ?: getResourceString(R.string.error)
        sendEvent(DayBusinessHourDto(errorMessage))
        return true
    }

    fun setLogged(context: Context, logged: Boolean) {
        Logger.d("setLogged")
        // Once viewModelScope is cancelled, the call does nothing and sends no state.
        if (!viewModelScope.isActive) {
            return
        }
        launchCatching {
            // Only a true flag with a successful getPersonalData result sends LoggedIn; for
            // example, logged = true with a failed fetch sends LoggedOut.
            if (logged) {
                if (accountRepository.getPersonalData().isSuccess) {
                    send(LoggedIn)
                } else {
                    send(LoggedOut)
                }
            } else {
                send(LoggedOut)
            }
        }
    }
}
