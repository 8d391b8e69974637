/*
 * Composed-modifier body that remembers one InteractionSinkImpl per call site and hands it to both
 * an indication modifier and a ClickableElement, so the two share a single interaction source
 * across recompositions.
 */
package androidx.compose.foundation;

import interaction.InteractionSink;
import interaction.InteractionSinkImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import semantics.ElementRole;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableLambda implements Function3 {
    public final IndicationFactory indication;
    public final boolean enabled;
    public final ElementRole role;
    public final Function0 onClick;

    public ClickableLambda(IndicationFactory indication, boolean z, ElementRole role, Function0 function0) {
        this.indication = indication;
        this.enabled = z;
        this.role = role;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier m;
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Composer composerImpl = (Composer) composer;
        // Opens a replace group that endReplaceGroup closes before returning; the remembered
        // source is stored inside this group.
        composerImpl.startReplaceGroup(-1525724089);
        Object M = composerImpl.rememberedValue();
        // The Composer empty sentinel means nothing was remembered yet, so a new source is created
        // and stored once and later compositions reuse it.
        if (M == Composer.Companion.getEmpty()) {
            M = new InteractionSinkImpl();
            composerImpl.updateRememberedValue(M);
        }
        InteractionSink interactionSource = (InteractionSink) M;
        Modifier m2 = IndicationModifiers.indication(Modifier.Companion, interactionSource, this.indication);
        boolean z = this.enabled;
        // Indication is applied first in the chain, and the click element that follows it gets
        // null for its own indication.
        m = m2.then(new ClickableElement(interactionSource, null, false, z, null, this.role, this.onClick));
        composerImpl.endReplaceGroup();
        return m;
    }
}
