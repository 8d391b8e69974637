/*
 * Shows a bottom sheet asking to confirm a change of favorite restaurant, and holds one prebuilt
 * restartable composable. showFavoriteChangeDialog folds each argument's change state into the
 * flags and skips the body when nothing changed. Otherwise it resolves four strings and hands
 * them, with both callbacks, to WidgetsKt.OptionDetails. After the group ends it registers itself
 * with the same arguments for recomposition.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.loyalty.FavoriteChangeReason;

import app.ui2.RestaurantUtils;


import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import app.compose.lambda.RestartableLambda;

import app.message.sheet.WidgetsKt;
import app.message.sheet.MessageBottomSheetPayload;

import app.delivery.ui.ComposeLambda;

import app.trusteddevices.ScreenContentLambda;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class FavoriteRestaurantDialogs {
    public static final RestartableLambda dialogLambda;

    static {
        final int n = 24;
        // Created once at class load and shared; its key and wrapped body are fixed.
        dialogLambda = new RestartableLambda(new ComposeLambda(n), false, -1256505027);
    }

    public static final void showFavoriteChangeDialog(final Restaurant restaurant, final FavoriteChangeReason favorite, final Function0 function0, final Function0 function2, final Composer composer2, final int n) {
        final Composer composer3 = (Composer)composer2;
        composer3.startRestartGroup(659201008);
        // Each argument has its own bit field: the changed value (4, 32, 256, 2048) or the
        // unchanged value (2, 16, 128, 1024) is ORed into the caller's flags.
        int changed = n;
        int n2;
        if (composer3.changedInstance(restaurant)) {
            n2 = 4;
        }
        else {
            n2 = 2;
        }
        changed |= n2;
        int n3;
        // The reason is compared by its ordinal, not by identity.
        if (composer3.changed(favorite.ordinal())) {
            n3 = 32;
        }
        else {
            n3 = 16;
        }
        int n4;
        if (composer3.changedInstance(function0)) {
            n4 = 256;
        }
        else {
            n4 = 128;
        }
        int n5;
        if (composer3.changedInstance(function2)) {
            n5 = 2048;
        }
        else {
            n5 = 1024;
        }
        changed |= n3 | n4 | n5;
        // 0x493 keeps bit 0 and the four unchanged bits, and it equals 1170 only when those four
        // are set and bit 0 is clear, e.g. 2|16|128|1024 = 1170, which lets the composer skip.
        if (composer3.shouldExecute((changed & 0x493) != 1170, changed & 0x1)) {
            // The title embeds the restaurant name, and the message depends on the change reason.
            final String formatString = StringResources_androidKt.stringResource(R.string.account_my_favorite_restaurant_change, new Object[] { restaurant.getName() }, composer3, 0);
            final String string = StringResources_androidKt.stringResource(RestaurantUtils.getFavoriteChangeMessage(favorite), (Composer)composer3, 0);
            final String string2 = StringResources_androidKt.stringResource(R.string.all_validate, (Composer)composer3, 0);
            final String string3 = StringResources_androidKt.stringResource(R.string.cancel_label, (Composer)composer3, 0);
            WidgetsKt.OptionDetails(new MessageBottomSheetPayload(function2, formatString, string, string2, string3, false, null, function0, null, false, null, false, 16096), null, (Composer)composer3, 0, 2);
        }
        else {
            composer3.skipToGroupEnd();
        }
        // A non-null scope gets a lambda with the same arguments and the original n, so this call
        // can be replayed on recomposition.
        final ScopeUpdateScope s = composer3.endRestartGroup();
        if (s != null) {
            s.updateScope(new ScreenContentLambda(restaurant, favorite, function0, (Function)function2, n, 16));
        }
    }
}
