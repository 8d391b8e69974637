/*
 * Two Int counts, requiredTokens and bonus, travel with level number, name and status.
 */
package app.events

import app.analytics.AudienceTarget
import app.ui2.StringUtils2

data class RewardLevelReached(
    val levelNumber: Int,
    val levelName: String,
    val levelStatus: AudienceTarget,
    val requiredTokens: Int,
    val bonus: Int
) : StringUtils2()
