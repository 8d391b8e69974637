/*
 * Renders a button from captured values when Compose calls it as a two-argument composable lambda
 * taking a composer and changed flags. It applies an elevation-based modifier to the captured
 * modifier and falls back to default colors when none were supplied. It wraps the captured content
 * in a fresh composable lambda and hands everything to ButtonHost.render. When the composer
 * reports nothing changed, it skips its group and keeps the earlier output.
 */
package app.ui.components;

import app.compose.ComposeContentLambda2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.lambda.ButtonHost;
import app.lambda.TextStyleDefaults;
import app.lambda.TextStyleHolder;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import ui.layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ButtonContentLambda implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final TextStyleHolder contentColors;
    public final Function0 onClick;
    public final boolean enabled;
    public final PaddingValues interactionSource;
    public final ComposableLambda content;

    public ButtonContentLambda(Modifier modifier2, float elevation, TextStyleHolder textStyleHolder, Function0 function0, boolean enabled, PaddingValues paddingValues, ComposableLambda composableLambda) {
        this.modifier = modifier2;
        this.elevation = elevation;
        this.contentColors = textStyleHolder;
        this.onClick = function0;
        this.enabled = enabled;
        this.interactionSource = paddingValues;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // When the low two bits equal 2, the arguments are unchanged. For example, changed = 2
        // gives false and a changed bit of 0, so shouldExecute may return false and the group is
        // skipped.
        boolean shouldRecompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRecompose, changedBit)) {
            Modifier modifier2 = SizeModifiers.elevate(this.modifier, 0.0f, this.elevation, 1);
            TextStyleHolder colors = this.contentColors;
            if (colors == null) {
                // Each branch opens a group with its own key, so the composer can tell the
                // default-colors path from the supplied-colors path. The single
                // endReplaceableGroup below closes whichever group was opened.
                composerImpl.startReplaceableGroup(-1400022958);
                colors = TextStyleDefaults.defaultColors(0L, 0L, composerImpl, 0, 15);
            } else {
                composerImpl.startReplaceableGroup(-1400023733);
            }
            composerImpl.endReplaceableGroup();
            ComposableLambda buttonContent = ComposableLambdaKt.composableLambda(composerImpl, 1706202324, true, new ComposeContentLambda2(this.content, 6));
            ButtonHost.render(this.onClick, modifier2, this.enabled, null, null, null, colors, this.interactionSource, buttonContent, composerImpl, 805330944, 104);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
