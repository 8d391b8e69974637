/*
 * Pairs an optional email value with the email label resource as a parcelable profile entry.
 */
package app.account.userinfo

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailItem(override val value: String?) : UserInfoItem(title = R.string.label_email)
