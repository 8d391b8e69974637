package account

import android.content.ComponentCallbacks
import app.analytics2.Analytics
import org.koin.android.ext.android.inject
import user.AuthenticatedUser

/**
 * The signed-in customer's account as an Android component (a service) reads it: the user
 * repository ([Analytics], the current user) comes from the component's Koin scope the first time
 * it is needed. MarketingNotificationsService reads the customer's marketing-notification consent
 * from it.
 */
class AccountRepository(owner: ComponentCallbacks) {

    private val users: Analytics by owner.inject()

    /**
     * The signed-in customer. Throws when there is none (no current user, or a guest), so a caller
     * that only reads an opt-in counts that as not opted in.
     */
    suspend fun getUser(): AuthenticatedUser =
        users.getCurrentUser() as? AuthenticatedUser ?: error("No signed-in customer")
}
