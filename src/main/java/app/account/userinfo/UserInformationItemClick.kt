/*
 * An MVI intent that carries a clicked profile entry together with the user's login.
 */
package app.account.userinfo

import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import mvi.MviIntent

data class UserInformationItemClick(val infoItem: UserInfoItem, val login: String) :
    MviIntent()
