package rewards

import app.rewards.UnavailableReason

/** Why a reward can't be taken: The member reached the number of these rewards allowed for the period (daily or longer). */
object CappingExceeded : UnavailableReason()
