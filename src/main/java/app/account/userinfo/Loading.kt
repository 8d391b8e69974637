/*
 * A parcelable singleton state that carries no data, unlike Loaded with its groups.
 */
package app.account.userinfo

import kotlinx.parcelize.Parcelize

@Parcelize
object Loading : UserInfoState()
