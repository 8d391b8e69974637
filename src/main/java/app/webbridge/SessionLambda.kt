/*
 * A suspending function object whose path is fixed at construction: given a coordinator, it
 * fetches a token (resolved anew when forced is true, otherwise read from the stored user) and
 * emits it; without one, it sets SMS or email communication to forced and then sends
 * ProfileUpdated.
 */
package app.webbridge

import app.analytics2.UserUpdateInfo
import app.events3.UiState
import app.notifications2.CustomerNotFoundChecker
import app.notifications2.ProfileUpdated
import app.notifications2.SessionMode

class SessionLambda(
    private val forced: Boolean,
    private val coordinator: AuthCoordinator? = null,
    private val mode: SessionMode? = null,
    private val checker: CustomerNotFoundChecker? = null,
) : suspend (UiState) -> Unit {
    override suspend operator fun invoke(state: UiState) {
        // Without a coordinator, mode and checker must both be set, or !! throws a
        // NullPointerException.
        if (coordinator != null) runCoordinator(coordinator)
        else runSession(mode!!, checker!!)
    }

    private suspend fun runCoordinator(c: AuthCoordinator) {
        val outcome = runCatching {
            val token = if (forced) c.baseUrlService.resolve()
            else c.tokenService.service.loadStoredUser()
            AuthCoordinator.emitResult(c, token)
        }
        // Any failure, including one thrown while emitting TokenRetrieved, ends with EmptyToken
        // being sent.
        outcome.onFailure { c.sendEvent(EmptyToken) }
    }

    private suspend fun runSession(mode: SessionMode, checker: CustomerNotFoundChecker) {
        val info = when (mode) {
            SessionMode.SMS -> UserUpdateInfo(isSmsCommunicationActivated = forced)
            SessionMode.EMAIL -> UserUpdateInfo(isEmailCommunicationActivated = forced)
            else -> return
        }
        // getOrThrow rethrows a failed sync, so ProfileUpdated is sent only after success.
        checker.sessionStore.syncUserProfile(info).getOrThrow()
        checker.sendEvent(ProfileUpdated)
    }
}
