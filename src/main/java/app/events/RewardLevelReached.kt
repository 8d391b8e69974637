package app.events

import app.ui2.StringUtils2

data class RewardLevelReached(
    val levelNumber: Int,
    val levelName: String,
    val levelStatus: String,
    val requiredTokens: Int,
    val bonus: String
) : StringUtils2()
