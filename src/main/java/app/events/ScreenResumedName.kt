package app.events

/** The screen-resumed event (lifecycleevents.ScreenResumed) under the package the orders history imports it from. */
typealias ScreenResumed = lifecycleevents.ScreenResumed
