package app.rewards

/** Uniquely identifies an [ExclusivityReward]. */
@JvmInline
value class Id(val value: String)
