/*
 * Captures every argument of one RewardComposables.RewardCard call so Compose can run that call
 * again. invoke takes the Composer and an Integer flag from the runtime and calls RewardCard with
 * the stored values. It passes the original changed bits with bit 1 set, followed by the stored
 * default mask.
 */
package rewards.ui.compose;

import androidx.compose.runtime.Composer;
import app.compose.screens.DayBusinessHourDetailDto;
import androidx.compose.ui.Modifier;
import ui.selection.OfferCardTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda
implements Function2 {
    public final String title;
    public final String subtitle;
    public final ThemeMarker marker;
    public final OfferCardTheme theme;
    public final Modifier modifier;
    public final int style;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public ThemeContentLambda(String title, String subtitle, ThemeMarker marker, OfferCardTheme theme, Modifier modifier, int style, boolean enabled, Function0 onClick, int changed, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.marker = marker;
        this.theme = theme;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // re-invokes the card when its recompose scope is restarted
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 1 marks the call as forced, so RewardCard redraws even when none of its
        // inputs changed. The result goes through updateChangedFlags before it is passed on.
        int flags = this.changed | 1;
        RewardComposables.RewardCard(this.title, this.subtitle, this.marker, this.theme, this.modifier, this.style, this.enabled, this.onClick, composer2, DayBusinessHourDetailDto.updateChangedFlags(flags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
