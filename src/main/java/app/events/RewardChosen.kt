/*
 * Int rewardId, name string and AudienceTarget status, all in equals.
 */
package app.events

import app.analytics.AudienceTarget
import app.ui2.StringUtils2

data class RewardChosen(val rewardId: Int, val rewardName: String, val levelStatus: AudienceTarget) : StringUtils2()
