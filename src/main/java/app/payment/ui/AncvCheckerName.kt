package app.payment.ui

/** Adapter: the order's chosen instruments (app.quanofen.AncvChecker) under the name the payment choice's view model imports. */
typealias AncvChecker = app.quanofen.AncvChecker
