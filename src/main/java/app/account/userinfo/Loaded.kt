/*
 * A parcelable state that carries the profile entries as a list of titled groups.
 */
package app.account.userinfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loaded(val groups: List<UserInfoGroup>) : UserInfoState()
