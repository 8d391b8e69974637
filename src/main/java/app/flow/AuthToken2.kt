package app.flow

import android.os.Parcelable

/**
 * A stored access token: the application's own (AuthToken) or a signed-in user's, which also carries a
 * refresh token (UserToken).
 */
sealed class AuthToken2 : Parcelable {
    abstract val accessToken: String
}
