// Left out of the build (build/left-out.txt): the first commit's lines that FavoriteRestaurantDialogs.java no
// longer holds (15 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FavoriteRestaurantDialogs.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 966aa6e9, cea61e95.
package app.ui.screens;
import app.compose.screens.ComposerEngine;
import app.compose.screens.Composer2;
import app.compose.screens.RestartScope;
import app.ui3.ResourcesKt;
public abstract class FavoriteRestaurantDialogs {
    public static final void showFavoriteChangeDialog(final Restaurant restaurant, final FavoriteChangeReason favorite, final Function0 function0, final Function0 function2, final Composer2 composer2, final int n) {
        final ComposerEngine composer3 = (ComposerEngine)composer2;
        if (composer3.changedInt(favorite.ordinal())) {
        }
        if (composer3.shouldExecute(changed & 0x1, (changed & 0x493) != 1170)) {
            final String formatString = ResourcesKt.formatString(R.string.account_my_favorite_restaurant_change, new Object[] { restaurant.getName() }, composer3);
            final String string = ResourcesKt.string((Composer2)composer3, RestaurantUtils.getFavoriteChangeMessage(favorite));
            final String string2 = ResourcesKt.string((Composer2)composer3, R.string.all_validate);
            final String string3 = ResourcesKt.string((Composer2)composer3, R.string.cancel_label);
            WidgetsKt.OptionDetails(new MessageBottomSheetPayload(function2, formatString, string, string2, string3, false, null, function0, null, false, null, false, 16096), null, (Composer2)composer3, 0, 2);
        }
        final RestartScope s = composer3.endRestartGroup();
        if (s != null) {
            s.restartBlock = new ScreenContentLambda(restaurant, favorite, function0, (Function)function2, n, 16);
        }
    }
}
