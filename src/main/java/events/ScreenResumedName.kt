package events

/** The first commit's name for the screen-resumed user event (lifecycleevents.ScreenResumed). */
typealias ScreenResumed = lifecycleevents.ScreenResumed
