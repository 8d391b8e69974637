package homemodel

/**
 * The game center player as the home shows it.
 */
data class GameCenterUserUiModel(
    val id: String,
    val nickname: String,
    val avatarUrl: String?,
)
