/*
 * Maps each DorneVex account type to its sync service and authenticator, both held in lazy maps
 * that are only built on first lookup.
 */
package app.dornevex

import kotlin.Lazy as LazyValue
import app.dornevex.auth.DorneVexAuthService
import app.dornevex.sync.AccountService
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class AccountRegistry(
    val syncServices: LazyValue<Map<PaymentType.DorneVex.Account, AccountService>>,
    val authenticators: LazyValue<Map<PaymentType.DorneVex.Account, DorneVexAuthService>>,
    val fallback: LazyValue<*>
) {
    fun getAuthenticator(type: PaymentType.DorneVex.Account): DorneVexAuthService {
        // Throws IllegalArgumentException when no authenticator is registered for the type.
        return requireNotNull(authenticators.getValue().get(type))
    }

    fun getSyncService(type: PaymentType.DorneVex.Account): AccountService {
        return requireNotNull(syncServices.getValue().get(type))
    }
}
