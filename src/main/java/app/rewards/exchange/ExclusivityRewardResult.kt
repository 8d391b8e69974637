package app.rewards.exchange

/**
 * How an exchanged exclusivity reward is retrieved: a code (CodeRetrieval) or a form
 * (FormRetrieval), each at its partner [url].
 */
sealed class ExclusivityRewardResult {
    abstract val url: String
}
