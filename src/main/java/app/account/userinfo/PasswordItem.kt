/*
 * A parcelable password entry that never exposes a value; any two instances are equal, because
 * equality checks only the type.
 */
package app.account.userinfo

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import kotlinx.parcelize.Parcelize

@Parcelize
class PasswordItem : UserInfoItem(title = R.string.label_password) {
    override val value: String?
        get() = null

    override fun equals(other: Any?): Boolean = other is PasswordItem

    override fun hashCode(): Int = super.hashCode() * 31
}
