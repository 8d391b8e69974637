/*
 * Same shape as CardPaymentError but a distinct type, so never equal.
 */
package app.events

import app.rewards.RewardType
import app.ui2.StringUtils2

data class GiftCardPaymentFailed(val button: String, val errorCode: RewardType) : StringUtils2()
