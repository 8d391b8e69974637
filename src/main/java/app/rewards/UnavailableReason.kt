package app.rewards

/**
 * Why an exclusivity reward is unavailable: not started yet (Teasing, with its start date),
 * expired, out of stock, or capping exceeded (ExclusivityRewardDto.UnavailabilityReason.toDomain).
 */
abstract class UnavailableReason
