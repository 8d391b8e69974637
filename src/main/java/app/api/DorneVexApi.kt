package app.api

/** Adapter: SwileApi extends the providers' balance API under this name (balance.BalanceApi, EdenredApi's). */
typealias DorneVexApi = balance.BalanceApi
