package rewards

import app.rewards.UnavailableReason

/** Why a reward can't be taken: The reward's validity period is over. */
object Expired : UnavailableReason()
