package c40

/** Adapter: the chosen payment instruments (app.quanofen.AncvChecker) under the name the kids' event payment choice imports. */
typealias AncvChecker = app.quanofen.AncvChecker
