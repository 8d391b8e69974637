package app.rewards

/** Whether an exclusivity reward can be exchanged now: [Available], or Unavailable for a reason. */
sealed class Availability
