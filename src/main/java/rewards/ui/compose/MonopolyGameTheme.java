/*
 * Game offer theme for its own game label string, exposed through a shared static instance.
 * equals, hashCode and toString depend only on the class, so all instances are interchangeable and
 * share one constant hash.
 */
package rewards.ui.compose;

import com.md.mcdonalds.gomcdo.R;

public final class MonopolyGameTheme
extends GameTheme {
    public static final MonopolyGameTheme MONOPOLY_GAME = new MonopolyGameTheme(R.string.game_monopoly);

    public MonopolyGameTheme(int labelRes) {
        super(labelRes);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof MonopolyGameTheme)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1015946267;
    }

    @Override
    public final String toString() {
        return "MonopolyGameTheme";
    }
}
