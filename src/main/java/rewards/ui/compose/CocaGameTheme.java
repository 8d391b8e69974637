/*
 * Game offer theme whose label is its own game string resource, exposed through the shared
 * COCA_GAME instance. Equality, hash and text depend only on the class, so every instance matches
 * every other.
 */
package rewards.ui.compose;

import com.md.mcdonalds.gomcdo.R;

public final class CocaGameTheme
extends GameTheme {
    public static final CocaGameTheme COCA_GAME = new CocaGameTheme(R.string.game_coca);

    public CocaGameTheme(int labelRes) {
        super(labelRes);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof CocaGameTheme)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -354085846;
    }

    @Override
    public final String toString() {
        return "CocaGameTheme";
    }
}
