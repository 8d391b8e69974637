package app.rewards

/**
 * How an exclusivity reward is handed over: DEMATERIALIZED (a code or a voucher in the app) or
 * PHYSICAL (sent by post, after the customer fills in the reward form). ExclusivityRewardDto.Type
 * maps DEMAT and PHYSICAL onto it.
 */
enum class RewardType {
    DEMATERIALIZED,
    PHYSICAL,
}
