package app.quanofen

/** The saved ANCV account's deletion view model (app.ui2.AccountDeletionScreens' name for ancv.CouponViewModel). */
typealias AncvAccountDeletionViewModel = ancv.CouponViewModel
