/*
 * Holds a single access token as a Parcelable AuthToken2. Its equality, hash and text form all
 * derive from accessToken alone, and CREATOR rebuilds it by reading back the one string that
 * writeToParcel writes.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

class AuthToken(
    override val accessToken: String
) : AuthToken2() {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthToken) return false
        return accessToken == other.accessToken
    }

    override fun hashCode(): Int = accessToken.hashCode()

    override fun toString(): String = "Application(accessToken=$accessToken)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthToken> = object : Parcelable.Creator<AuthToken> {
            // Throws if the parcel holds null at this position, because readString's result is
            // forced non-null.
            override fun createFromParcel(parcel: Parcel): AuthToken = AuthToken(parcel.readString()!!)

            override fun newArray(size: Int): Array<AuthToken?> = arrayOfNulls(size)
        }
    }
}
