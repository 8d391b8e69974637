package app.tracking

/** The user-action tracker under the name the attribution tracker (AdjustTracker) implements it by. */
typealias UserActionListener = tracking.UserActionListener
