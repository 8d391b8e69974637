package app.analytics

/**
 * Whom a news item was meant for: the users of its favourite restaurant (targeted) or everyone. [content] is the
 * value sent as the news events' "targeted_content" parameter.
 */
enum class AudienceTarget(val content: String) {
    TARGETED_USERS("targeted_users"),
    ALL_USERS("all_users"),
}
