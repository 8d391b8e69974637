package app.rewards

/**
 * The reward type as the analytics events send it under "reward_type": the fulfilment type's
 * label, PHYSICAL or DEMAT (the labels app.ui2's fulfillmentTypeLabel gives the same two types).
 */
val RewardType.fulfillmentTypeLabel: String
    get() = when (this) {
        RewardType.PHYSICAL -> "PHYSICAL"
        RewardType.DEMATERIALIZED -> "DEMAT"
    }

/** [fulfillmentTypeLabel] of [type], in the call form the loyalty reward routes use. */
fun rewardTypeLabel(type: RewardType): String = type.fulfillmentTypeLabel
