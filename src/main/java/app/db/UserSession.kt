package app.db

/**
 * A row of the `User` table: the stored session token. uid 0 lets the database assign the key
 * (the insert binds it through nullif(?, 0)). Guest rows carry no refresh token.
 */
data class UserSession(
    val uid: Long = 0,
    val accessToken: String,
    val refreshToken: String?,
    val guest: Boolean,
)
