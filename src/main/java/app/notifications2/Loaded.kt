/*
 * Parcelable state holding the authenticated user once it has been fetched.
 */
package app.notifications2

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize
import user.AuthenticatedUser

@Parcelize
data class Loaded(
    val authenticatedUser: AuthenticatedUser
) : CardStateBase()
