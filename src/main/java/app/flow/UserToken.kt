/*
 * Pairs an access token with a refresh token as a Parcelable AuthToken2. Equality needs both
 * strings to match. The parcel form writes access then refresh, and createFromParcel reads them
 * back in that same order.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

class UserToken(
    override val accessToken: String,
    val refreshToken: String
) : AuthToken2() {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserToken) return false
        if (accessToken != other.accessToken) return false
        return refreshToken == other.refreshToken
    }

    /**
     * Example: with an access hash of 2 and a refresh hash of 5, the result is 5 + 2 * 31 = 67;
     * larger values wrap on Int overflow.
     */
    override fun hashCode(): Int = refreshToken.hashCode() + accessToken.hashCode() * 31

    override fun toString(): String = "User(accessToken=$accessToken, refreshToken=$refreshToken)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(refreshToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserToken> = object : Parcelable.Creator<UserToken> {
            override fun createFromParcel(parcel: Parcel): UserToken = UserToken(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<UserToken?> = arrayOfNulls(size)
        }
    }
}
