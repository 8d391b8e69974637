package app.featureflags

/**
 * DorneVexRegistrar's `featureToggle` (written from its one call; the class exists nowhere): when [isEnabled], the
 * meal vouchers are offered as they come, with no look-up of the customer's wallet cards or linked accounts.
 * Inferred: that is the guest session (app.dao.DaoProvider.isGuest), which has neither.
 */
fun interface DaoProvider {
    fun isEnabled(): Boolean
}
