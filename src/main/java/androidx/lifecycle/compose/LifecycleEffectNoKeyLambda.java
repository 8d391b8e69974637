/*
 * Holds one object plus a LifecycleOwner and a Function1. As a Function2 taking a Composer and a
 * boxed Integer, it forwards them to lifecycleStartEffectOneKeyRestart for kind 0 and to
 * lifecycleResumeEffectOneKeyRestart for any other kind, returning that call's result.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectNoKeyLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object content;
    public final int changedA;
    public final int changedB;
    public final LifecycleOwner owner;
    public final Function1 block;

    /**
     * i3 selects the kind, and i and i2 become changedA and changedB in that order.
     */
    public LifecycleEffectNoKeyLambda(Object obj, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.content = obj;
        this.owner = lifecycleOwner;
        this.block = function1;
        this.changedA = i;
        this.changedB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) obj;
                    int $changed = ((Integer) obj2).intValue();
                    // The stored content object is passed as the single key, ahead of owner and
                    // block, with the live $changed last.
                    return LifecycleEffectKt.lifecycleStartEffectOneKeyRestart(this.content, this.owner, this.block, this.changedA, this.changedB, $composer, $changed);
                }
            default:
                {
                    Composer $composer = (Composer) obj;
                    int $changed = ((Integer) obj2).intValue();
                    return LifecycleEffectKt.lifecycleResumeEffectOneKeyRestart(this.content, this.owner, this.block, this.changedA, this.changedB, $composer, $changed);
                }
        }
    }
}
