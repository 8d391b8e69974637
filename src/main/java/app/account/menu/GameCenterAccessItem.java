/*
 * Menu entry for game center access, with one shared instance. All instances compare equal and
 * share one fixed hash, whatever resources they hold.
 */
package app.account.menu;

import com.md.mcdonalds.gomcdo.R;

public final class GameCenterAccessItem extends AccountMenuItem {
    public static final GameCenterAccessItem GAME_CENTER_ACCESS = new GameCenterAccessItem(R.string.account_game_center_access, R.drawable.ic_game_controller);

    @Override
    public boolean equals(final Object o) {
        // A type check only, so titleRes and iconRes are ignored.
        return this == o || (o instanceof GameCenterAccessItem);
    }

    @Override
    public int hashCode() {
        return -353582357;
    }

    @Override
    public String toString() {
        return "GameCenterAccess";
    }

    public GameCenterAccessItem(final int titleRes, final Integer iconRes) {
        super(titleRes, iconRes);
    }
}
