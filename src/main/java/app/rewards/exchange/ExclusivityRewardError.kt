package app.rewards.exchange

/**
 * Why an exclusivity reward exchange failed (ExclusivityRewardExchangeResultDto maps the
 * exchange status onto it; any other failure is UNKNOWN).
 */
enum class ExclusivityRewardError {
    NOT_ENOUGH_STOCK,
    NOT_ENOUGH_POINTS,
    UNKNOWN,
}
