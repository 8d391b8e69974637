package rewards

import app.rewards.UnavailableReason

/** Why a reward can't be taken: No reward is left in stock. */
object OutOfStock : UnavailableReason()
