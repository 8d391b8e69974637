/*
 * A parcelable group that pairs a UserInformationSection title with the profile entries listed
 * under it, as held in a list by Loaded.
 */
package app.account.userinfo

import account.userinfo.UserInformationSection
import android.os.Parcelable
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoGroup(
    val sectionTitle: UserInformationSection, val items: List<UserInfoItem>
) : Parcelable
