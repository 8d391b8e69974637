/*
 * Navigation action to the game token exchange screen carrying one required GameTokenPackUiModel;
 * equality and hash follow that pack.
 */
package app.loyalty2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import java.io.Serializable

public class NavigateToGameTokenExchange(
    public val gameTokenPack: GameTokenPackUiModel
) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_game_token_exchange

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike the reward actions, the pack is non-null and has no silent fallback: a type
            // that is neither Parcelable nor Serializable makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(GameTokenPackUiModel::class.java)) {
                // The check is on the declared class, so a subclass's own interfaces are not
                // consulted.
                result.putParcelable("gameTokenPack", this.gameTokenPack as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GameTokenPackUiModel::class.java)) {
                result.putSerializable("gameTokenPack", this.gameTokenPack as Serializable)
            } else {
                // This fires on each access to arguments, not at construction, so building the
                // action succeeds even for an unsupported type.
                throw UnsupportedOperationException(GameTokenPackUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToGameTokenExchange) return false
        if (this.gameTokenPack != other.gameTokenPack) return false
        return true
    }

    public override fun hashCode(): Int = gameTokenPack.hashCode()

    public override fun toString(): String = "NavigateToGameTokenExchange(gameTokenPack=$gameTokenPack)"
}
