/*
 * Navigation directions to the change-password destination, passing the login under the "login"
 * key in a new Bundle built on each read.
 */
package app.account.userinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

data class NavigateToChangePassword(val login: String) : NavDirections {

    override val actionId: Int
        get() = R.id.navigateToChangePassword

    override val arguments: Bundle
        get() = Bundle().apply { putString("login", login) }
}
