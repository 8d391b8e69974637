/*
 * Returns the wallet cards stored for the current user's id, and only for an AuthenticatedUser;
 * any other user, including null, gets an empty list and nothing is logged.
 */
package zaltatro

import app.analytics2.Analytics
import logging.Logger
import app.di.StringFormatter
import user.AuthenticatedUser

class ReferenceFetcher(
    private val client: Analytics,
    private val repository: PaymentStore
) {
    suspend fun fetchReference(forceRefresh: Boolean): List<Any> {
        val user = client.getCurrentUser()

        val ref = (user as? AuthenticatedUser)?.id ?: return emptyList<Any>()
        Logger.d(StringFormatter.concat("ref = ", ref))
        return repository.getWalletCards(ref, forceRefresh)
    }
}
