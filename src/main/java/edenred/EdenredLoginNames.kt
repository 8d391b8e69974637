package edenred

// Adapters: EdenredLoginFragment, the Edenred-only version of DorneVexAccountLoginFragment, names the account login's
// view model and arguments so. DorneVexViewModel logs in to Edenred when its arguments name no provider, and the
// fragment's arguments are the login's (its flags; it reads none of them).

typealias EdenredLoginViewModel = app.payment.nav2.DorneVexViewModel

typealias EdenredLoginFragmentArgs = app.payment.nav2.DorneVexAccountLoginFragmentArgs
