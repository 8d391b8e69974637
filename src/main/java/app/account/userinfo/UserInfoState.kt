package app.account.userinfo

import android.os.Parcelable

/** The user information screen's state: Loading, then Loaded with its groups. Parcelable, as its states are. */
sealed class UserInfoState : Parcelable
