package app.dornevex.sync

/**
 * A meal-voucher account's balance service (one per provider: DorneVexProvidersLambda kind 0 resolves it with the
 * "edenred" and "swile" qualifiers; AccountRegistry maps the accounts to them). Written with no member: no built
 * class calls one (its callers, DorneVexAccountLoader and SwileDorneVexGateway, are left out).
 */
interface AccountService
