/*
 * Calls ComponentsKt.showActionButton again with the values captured at construction, serving as
 * the restart entry for that composable when Compose recomposes its scope. The changed argument
 * passed to invoke is ignored and the stored flags are used instead.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.lambda.TextStyleHolder;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipContentLambda implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final TextStyleHolder colors;
    public final PaddingValues interactionSource;
    public final float elevation;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public ChipContentLambda(Modifier modifier2, boolean enabled, Function0 function0, TextStyleHolder textStyleHolder, PaddingValues paddingValues, float elevation, ComposableLambda composableLambda, int changedFlags, int defaultFlags) {
        this.modifier = modifier2;
        this.enabled = enabled;
        this.onClick = function0;
        this.colors = textStyleHolder;
        this.interactionSource = paddingValues;
        this.elevation = elevation;
        this.content = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer2 = (Composer) composerObject;
        // Setting bit 0 of the stored changed flags forces the restarted call to run instead of
        // skipping, and updateChangedFlags adjusts the remaining bits for reuse. defaultFlags is
        // passed through untouched.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComponentsKt.showActionButton(this.modifier, this.enabled, this.onClick, this.colors, this.interactionSource, this.elevation, this.content, composer2, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
