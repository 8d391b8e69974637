/*
 * Adds a retryable flag to the button and RewardType pair other errors carry.
 */
package app.events

import app.rewards.RewardType
import app.ui2.StringUtils2

data class PaymentErrorShown(val button: String, val errorCode: RewardType, val retryable: Boolean) : StringUtils2()
