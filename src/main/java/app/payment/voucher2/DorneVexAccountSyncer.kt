package app.payment.voucher2

import app.analytics2.Analytics
import app.flow.AnalyticsTracker
import logging.Logger
import app.register.LazyServices
import app.startup4.AppInfo
import app.startup4.Priority
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import user.AuthenticatedUser

/**
 * Synchronise les balances des comptes de tickets-restaurant `AccountDto`
 */
class DorneVexAccountSyncer(
	private val analytics: Analytics,
	private val writer: DorneVexAccountRepository2,
	private val reader: DorneVexAccountRepository2,
	private val scope: CoroutineScope,
	private val dispatchers: LazyServices,
) : AnalyticsTracker, AppInfo {
	override val priority = Priority.DEFAULT

	/**
	 * Récupère puis stocke la balance de chaque compte de tickets-restaurant de l'utilisateur
	 */
	override suspend fun onUserUpdated(authenticatedUser: AuthenticatedUser) {
		for (account in PaymentType.DorneVex.Account.all()) {
			// Accounts whose balance loads as null are skipped, so nothing is written for them.
			// Every balance is saved under the user id, with no per-account key.
			reader.loadBalance(authenticatedUser.id, account)?.let {
				writer.saveBalance(balance = it, accountId = authenticatedUser.id)
			}
		}
	}

	override fun initialize() {
		Logger.d("Initialize meal voucher account storage")
		// Synchronisation lancée en tâche de fond
		scope.launch(dispatchers.io) {
			// With no current user the job does nothing. initialize() returns without waiting for
			// this sync to finish.
			(analytics.getCurrentUser() as? AuthenticatedUser)?.let { onUserUpdated(it) }
		}
	}
}
