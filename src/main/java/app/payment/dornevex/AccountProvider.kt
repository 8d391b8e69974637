package app.payment.dornevex

import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount

/**
 * The customer's linked meal-voucher accounts (app.dornevex.DorneVexAccountLoader implements it; Koin gives that
 * loader): written from its callers' one member, [loadAllAccounts] (app.cylenex.DorneVexRegistrar; the first commit's
 * payment.instrument.PaymentInstrumentRepository and app.dornevex.DorneVexAccountSync cast it to the loader).
 */
interface AccountProvider {
    suspend fun loadAllAccounts(forceRefresh: Boolean): List<DorneVexAccount>
}
