package app.events

import app.ui2.StringUtils2

data class RewardChosen(val rewardId: String, val rewardName: String, val levelStatus: String) : StringUtils2()
