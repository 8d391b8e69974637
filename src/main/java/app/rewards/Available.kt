package app.rewards

/** The reward can be exchanged. */
data object Available : Availability()
