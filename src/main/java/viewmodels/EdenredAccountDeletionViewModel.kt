package viewmodels

/**
 * Adapter: EdenredAccountDeletionFragment, the Edenred-only version of DorneVexAccountDeletionFragment, names the
 * linked account's view model so (app.dornevex.account.DorneVexAccountViewModel shows Edenred's account when its
 * arguments name no provider).
 */
typealias EdenredAccountDeletionViewModel = app.dornevex.account.DorneVexAccountViewModel
