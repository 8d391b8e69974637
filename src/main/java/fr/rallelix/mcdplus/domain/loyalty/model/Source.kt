/*
 * Lists the loyalty point sources together with their wire strings.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

enum class Source(val value: String) {
    ORDER("order"),
    BOOSTER("booster"),
    SAV("sav"),
    EXPIRATION("expiration"),
    GAME_CENTER("game-center"),
    REWARD("reward"),
    REWARD_CANCELLATION("reward_cancel"),
    ;

    companion object {
        /**
         * Matches case-insensitively, so "Game-Center" gives GAME_CENTER, while null or unknown
         * text gives null.
         */
        fun form(value: String?): Source? {
            return entries.find {
                it.value.equals(value, ignoreCase = true)
            }
        }
    }
}
