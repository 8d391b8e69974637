/*
 * Navigation direction to the permission rationale screen. The permission string is its only
 * argument and the only input to equality, hashing and toString.
 */
package app.di6

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

public class NavigateToRationalePermission(
    public val permission: String,
) : NavDirections {
    public override val actionId: Int = R.id.navigateToRationalePermission

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The string is stored as given, with no check that it names a real permission.
            result.putString("permission", this.permission)
            return result
        }

    public override fun hashCode(): Int = this.permission.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToRationalePermission) return false
        if (this.permission != other.permission) return false
        return true
    }

    public override fun toString(): String = "NavigateToRationalePermission(permission=${this.permission})"
}
