/*
 * Navigation directions to the information-update destination, building a new Bundle on each read
 * that holds the item under the "useInfoItem" key.
 */
package app.account.userinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import java.io.Serializable

data class NavigateToUserInformationUpdate(val useInfoItem: UserInfoItem) : NavDirections {

    override val actionId: Int
        get() = R.id.navigateToUserInformationUpdate

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // This checks the declared type UserInfoItem, not the item's runtime class, so every
            // item goes down the same branch.
            if (Parcelable::class.java.isAssignableFrom(UserInfoItem::class.java)) {
                bundle.putParcelable("useInfoItem", useInfoItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserInfoItem::class.java)) {
                bundle.putSerializable("useInfoItem", useInfoItem as Serializable)
            } else {
                // Reached only when UserInfoItem is neither Parcelable nor Serializable, in which
                // case reading arguments always throws.
                throw UnsupportedOperationException(
                    UserInfoItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }
}
