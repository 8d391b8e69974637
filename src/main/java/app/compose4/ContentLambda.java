/*
 * Stores the arguments of one TipComposables.TintedBox call so that Compose can run that call
 * again. invoke takes the Composer, passes it on and returns Unit.
 */
package app.compose4;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.ui2.TipComposables;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {
    public final ComposableLambda $content;
    public final long $contentColor;
    public final int $$changed;
    public final Modifier $modifier;
    public final int $$default;

    public ContentLambda(Modifier modifier, long contentColor, ComposableLambda content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$contentColor = contentColor;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs in the low bit before updateChangedFlags, as Compose restart lambdas do for a re-run
        // call; $$default passes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TipComposables.TintedBox(this.$modifier, this.$contentColor, this.$content, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
