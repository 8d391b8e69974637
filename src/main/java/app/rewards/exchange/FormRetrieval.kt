package app.rewards.exchange

/**
 * Represents a form through which the Exclusivity reward is retrieved.
 *
 * @property url The form URL.
 */
data class FormRetrieval(
    override val url: String,
) : ExclusivityRewardResult()
