/*
 * Describes one navigation action to the news destination, carrying an optional restaurant
 * reference as its only string argument, with equality and hashing based on that value.
 */
package app.navigation7

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R.id as IdResources

public class NavigateToNews(
    public val restaurantRef: String?,
) : NavDirections {
    public override val actionId: Int
        get() = IdResources.navigate_to_news

    public override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // A null reference is still stored, so the key exists with a null value.
            bundle.putString("restaurantRef", this.restaurantRef)
            return bundle
        }

    public override fun toString(): String = "NavigateToNews(restaurantRef=$restaurantRef)"

    /**
     * A null reference hashes to 0.
     */
    public override fun hashCode(): Int = this.restaurantRef?.hashCode() ?: 0

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is NavigateToNews) return false

        return this.restaurantRef == other.restaurantRef
    }
}
