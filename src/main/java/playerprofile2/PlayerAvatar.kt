package playerprofile2

/** A player's avatar in the game center; the profile's avatarId (1–8) picks one (PlayerProfileDto). */
enum class PlayerAvatar {
    GRIMACE,
    OFFICER_BIG_MAC,
    NUGGET,
    FRY_FRIENDS,
    MAYOR,
    MC_NUGGET_BUDDIES,
    HAMBURGLAR,
    BIRDIE,
}
