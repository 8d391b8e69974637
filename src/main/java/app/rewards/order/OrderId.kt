package app.rewards.order

/** Uniquely identifies the user's order of an exclusivity reward (as [app.rewards.Id] does a reward). */
@JvmInline
value class OrderId(val value: String)
