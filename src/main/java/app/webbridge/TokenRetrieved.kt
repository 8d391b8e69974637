/*
 * Event carrying the access token string sent by AuthCoordinator.emitResult.
 */
package app.webbridge

import app.common.mvi.PersonalizeBase

data class TokenRetrieved(val token: String) : PersonalizeBase()
