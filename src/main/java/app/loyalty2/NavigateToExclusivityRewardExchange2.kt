/*
 * Navigation action to the exclusivity reward exchange screen whose Bundle holds just the id;
 * equality and hash depend on id alone.
 */
package app.loyalty2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

public class NavigateToExclusivityRewardExchange2(
    public val id: String
) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_exclusivity_reward_exchange

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToExclusivityRewardExchange2) return false
        if (this.id != other.id) return false
        return true
    }

    public override fun hashCode(): Int = id.hashCode()

    /**
     * The printed name has no 2 suffix, so logs show NavigateToExclusivityRewardExchange for this
     * class.
     */
    public override fun toString(): String = "NavigateToExclusivityRewardExchange(id=$id)"
}
