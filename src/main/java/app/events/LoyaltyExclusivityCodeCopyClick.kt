/*
 * Data event that carries the name of the reward whose code was copied.
 */
package app.events

import app.ui2.StringUtils2

data class LoyaltyExclusivityCodeCopyClick(
    val rewardName: String
) : StringUtils2()
