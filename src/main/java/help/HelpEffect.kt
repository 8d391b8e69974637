package help

/** The one-off effect of the help screen, carrying the identifier of the app's environment. */
data class HelpEffect(val identifier: String)
