/*
 * Replays a single CheckboxKt.CheckboxWithContent call using the arguments captured at
 * construction.
 */
package app.events2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import composelambda.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {
        public final String label;
        public final Modifier modifier;
        public final boolean enabled;
        public final boolean selected;
        public final Function1 onClick;
        public final ComposableLambdaImpl interactionSource;
        public final int changedFlags;
        public final int defaultFlags;

        public ContentLambda(Modifier modifier2, boolean enabled, boolean selected, String str, Function1 function1, ComposableLambdaImpl composableLambda, int changed, int defaultFlags) {
            this.modifier = modifier2;
            this.enabled = enabled;
            this.selected = selected;
            this.label = str;
            this.onClick = function1;
            this.interactionSource = composableLambda;
            this.changedFlags = changed;
            this.defaultFlags = defaultFlags;
        }

@Override
public final Object invoke(Object composerParam, Object changedParam) {
            Composer composer = (Composer) composerParam;
            ((Integer) changedParam).intValue();
            // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 6 becomes
            // 7 and the replayed call carries that bit. defaultFlags goes through untouched.
            int v = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            CheckboxKt.CheckboxWithContent(this.modifier, this.enabled, this.selected, this.label, this.onClick, this.interactionSource, composer, v, this.defaultFlags);
            return Unit.INSTANCE;
}
}
