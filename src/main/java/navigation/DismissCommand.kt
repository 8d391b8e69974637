package navigation

/**
 * The one-off event a screen's view model sends to have its screen closed.
 */
data object DismissCommand
