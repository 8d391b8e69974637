package app.payment.dornevex

/**
 * What app.dornevex.account.DorneVexAccountViewModel reaches the linked accounts' loader through, under two names
 * (this one to load the account it shows, NotificationPrefs to unlink it; both read `loader` and cast it to
 * app.dornevex.DorneVexAccountLoader). Written from those calls: the one member, [loader].
 */
class NotificationRepository(val loader: AccountProvider)

/** Adapter: the view model's second name for the loader's holder. */
typealias NotificationPrefs = NotificationRepository
