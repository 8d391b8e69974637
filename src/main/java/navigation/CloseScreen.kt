package navigation

/** The event that asks the screen to close. */
object CloseScreen
