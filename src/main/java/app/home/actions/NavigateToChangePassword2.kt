/*
 * Navigation directions to change password, passing login under the key "login".
 */
package app.home.actions

import android.os.Bundle
import com.md.mcdonalds.gomcdo.R
import androidx.navigation.NavDirections

data class NavigateToChangePassword2(val login: String) : NavDirections {

    override val actionId = R.id.navigateToChangePassword

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("login", this.login)
            return result
        }

    /**
     * Prints without the 2 suffix; equality still comes from the data class.
     */
    override fun toString(): String = "NavigateToChangePassword(login=$login)"
}
